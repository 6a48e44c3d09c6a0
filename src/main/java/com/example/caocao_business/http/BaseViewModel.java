/*
 * Shares one Retrofit client among all view models and turns a Call into a Request whose send
 * enqueues it. A non-null body is posted to the LiveData given to send. A reply without a body, or
 * a network failure, shows a toast and posts the message to failure.
 */
package com.example.caocao_business.http;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.caocao_business.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseViewModel extends ViewModel {

    /**
     * Static, so it is built once on first use and shared by every subclass; base_url is read from
     * resources at that moment.
     */
    protected static final Api api = new Retrofit.Builder()
            .baseUrl(StringUtils.getString(R.string.base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(Api.class);

    public final MutableLiveData<String> failure = new MutableLiveData<>();

    protected <T> Request<T> request(Call<T> call) {
        return liveData -> call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Retrofit gives a null body for non-2xx replies, so HTTP errors land in the else
                // branch. A 2xx reply whose code is not 100 still reaches liveData.
                if (response.body() != null) {
                    // postValue works from any thread; several posts made before the main thread
                    // runs may deliver only the last one.
                    liveData.postValue(response.body());
                } else {
                    ToastUtils.showShort(response.message());
                    failure.postValue(response.message());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                ToastUtils.showShort(t.getMessage());
                failure.postValue(t.getMessage());
            }
        });
    }

    public interface Request<T> {
        void send(MutableLiveData<T> liveData);
    }
}
