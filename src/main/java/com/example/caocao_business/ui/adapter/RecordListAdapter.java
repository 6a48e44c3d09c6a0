/*
 * Lists withdrawal records in a RecyclerView, one inflated row per record with its amount, time
 * and state copied into three text views. setNewData swaps the whole list and redraws.
 */
package com.example.caocao_business.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.caocao_business.R;
import com.example.caocao_business.http.entity.MyWalletRecordResp;

import java.util.List;

public class RecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int layoutRes;
    /**
     * May be null; getItemCount then reports 0, so onBindViewHolder never runs.
     */
    private List<MyWalletRecordResp> data;

    public RecordListAdapter(int layoutRes, List<MyWalletRecordResp> data) {
        this.layoutRes = layoutRes;
        this.data = data;
    }

    public void setNewData(List<MyWalletRecordResp> data) {
        this.data = data;
        // Rebinds every row without comparing the old and new lists, so no per-item animations
        // play.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; row views
        // are looked up by id on each bind rather than cached.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View item = holder.itemView;
        ((TextView) item.findViewById(R.id.tv_money)).setText(data.get(position).getMoney());
        ((TextView) item.findViewById(R.id.tv_time)).setText(data.get(position).getCreateTime());
        ((TextView) item.findViewById(R.id.tv_state)).setText(data.get(position).getState());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
