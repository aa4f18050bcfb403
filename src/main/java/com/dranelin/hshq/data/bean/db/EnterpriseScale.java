package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;

import java.io.Serializable;

/**
 * Description：企业规模
 */

@Entity
public class EnterpriseScale extends BaseTable implements Serializable {

}
