/*
 * Event pairing an Integer id, which may be null, with SearchJobfairParams values; both fields are
 * public and mutable.
 */
package com.dranelin.hshq.data.bean.event;

import com.dranelin.hshq.data.bean.SearchJobfairParams;

public class SearchJobfairListEvent {

    public Integer id;
    public SearchJobfairParams params;


    public SearchJobfairListEvent(Integer id, SearchJobfairParams params) {
        this.id = id;
        this.params = params;

    }
}
