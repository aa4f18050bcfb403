/*
 * Event pairing an Integer id, which may be null, with SearchJobParams values; both fields are
 * public and mutable.
 */
package com.dranelin.hshq.data.bean.event;

import com.dranelin.hshq.data.bean.SearchJobParams;

public class SearchEvent {
    public Integer id;
    public SearchJobParams params;


    public SearchEvent(Integer id, SearchJobParams params) {
        this.id = id;
        this.params = params;

    }
}
