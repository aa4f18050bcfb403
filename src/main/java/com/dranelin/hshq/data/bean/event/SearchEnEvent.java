/*
 * Event pairing an Integer id, which may be null, with SearchResumeParam values; both fields are
 * public and mutable.
 */
package com.dranelin.hshq.data.bean.event;

import com.dranelin.hshq.data.bean.SearchResumeParam;

public class SearchEnEvent {
    public Integer id;
    public SearchResumeParam params;


    public SearchEnEvent(Integer id, SearchResumeParam params) {
        this.id = id;
        this.params = params;

    }
}
