package com.ixdeto.tms.dto;

import com.ixdeto.tms.vo.TmsDeliveryUserInfoVO;

import java.io.Serializable;

/**
 * 配送员dto
 */
public class TmsDeliveryUserDto extends TmsDeliveryUserInfoVO implements Serializable {

}
