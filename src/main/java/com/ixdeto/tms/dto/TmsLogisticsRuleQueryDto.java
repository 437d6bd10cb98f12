/*
 * Adds no members: its query conditions come from TmsBaseQueryCond.
 */
package com.ixdeto.tms.dto;

import java.io.Serializable;

public class TmsLogisticsRuleQueryDto extends TmsBaseQueryCond implements Serializable {

}
