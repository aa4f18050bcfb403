package com.dranelin.hshq.data.bean.db;

import java.io.Serializable;

/**
 * Description：企业规模
 */

public class EnterpriseScale extends BaseTable implements Serializable {

}
