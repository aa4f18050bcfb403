package com.dranelin.hshq.data.bean.db;

import java.io.Serializable;

/**
 * Description：企业性质
 */

public class EnterpriseNature extends BaseTable implements Serializable{

}
