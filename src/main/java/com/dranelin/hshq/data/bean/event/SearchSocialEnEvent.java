/*
 * Event with the same shape as SearchEnEvent, an Integer id plus SearchResumeParam values, under a
 * separate type.
 */
package com.dranelin.hshq.data.bean.event;

import com.dranelin.hshq.data.bean.SearchResumeParam;

public class SearchSocialEnEvent {
    public Integer id;
    public SearchResumeParam params;


    public SearchSocialEnEvent(Integer id, SearchResumeParam params) {
        this.id = id;
        this.params = params;

    }
}
