/*
 * A SectionEntity subtype whose constructor only forwards the header flag and header text to its
 * base.
 */
package com.dranelin.hshq.data.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class InterviewJob extends SectionEntity {

  public InterviewJob(boolean isHeader, String header) {
    super(isHeader, header);
  }
}
