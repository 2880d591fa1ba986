/*
 * Serializable type carrying no state of its own beyond its serialization version id.
 */
package com.dradetro.btms.approval.adapter.common;

import java.io.Serializable;

/**
 * 机场
 */
public class Airdrome implements Serializable {

	private static final long serialVersionUID = -6385087392215740121L;
}
