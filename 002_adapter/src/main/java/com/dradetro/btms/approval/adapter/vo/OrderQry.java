package com.dradetro.btms.approval.adapter.vo;

import java.io.Serializable;

/**
 * 订单查询条件
 */
public class OrderQry implements Serializable {

	private static final long serialVersionUID = 6062337442938154016L;
}
