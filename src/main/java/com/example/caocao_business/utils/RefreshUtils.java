/*
 * Ends the refresh state of a paged list: page 1 or lower finishes a refresh, later pages a
 * load-more. A page shorter than PAGE_SIZE, such as 7 of 10, turns on the no-more-data footer.
 */
package com.example.caocao_business.utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RefreshUtils {

    public static final int PAGE_SIZE = 10;

    public static void setNoMore(RefreshLayout refresh, int page, int size) {
        if (page <= 1) {
            refresh.finishRefresh();
        } else {
            refresh.finishLoadMore();
        }
        refresh.setNoMoreData(size < PAGE_SIZE);
    }
}
