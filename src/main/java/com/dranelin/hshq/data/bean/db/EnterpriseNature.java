package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;

import java.io.Serializable;

/**
 * Description：企业性质
 */

@Entity
public class EnterpriseNature extends BaseTable implements Serializable{

}
