/*
 * Checks the static lookups of two enums directly, with no context: receipt reasons by integer
 * code and express types by string code or by name, with null or unknown keys giving null, an
 * empty name or code 0.
 */
package com.ixdeto.tms;

import com.ixdeto.tms.enums.ReceiptReasonEnum;
import com.ixdeto.tms.enums.TmsExpressTypeEnum;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class EnumAndLabelTest {

    @Test
    void receiptReasonLookups() {
        assertSame(ReceiptReasonEnum.ANOTHERDAY_DELIVERY_CHANGE_ADDRESS, ReceiptReasonEnum.getEnumByCode(12));
        assertEquals("用户已拒收-损坏", ReceiptReasonEnum.getName(3));
        assertNull(ReceiptReasonEnum.getEnumByCode(null));
        assertNull(ReceiptReasonEnum.getName(13));
        // toString gives the numeric code as text, not the constant's name.
        assertEquals("3", ReceiptReasonEnum.REJECTION_ORDER_DAMAGE.toString());
    }

    @Test
    void expressTypeLookups() {
        assertSame(TmsExpressTypeEnum.YTO, TmsExpressTypeEnum.getEnumByCode("5"));
        // Codes compare as exact strings, so a zero-padded code finds nothing.
        assertNull(TmsExpressTypeEnum.getEnumByCode("05"));
        assertNull(TmsExpressTypeEnum.getEnumByCode(null));
        assertEquals("京东即时达", TmsExpressTypeEnum.getNameByCode("18"));
        assertEquals("", TmsExpressTypeEnum.getNameByCode("99"));
        assertEquals(6, TmsExpressTypeEnum.getCodeByName("德邦"));
        assertEquals(0, TmsExpressTypeEnum.getCodeByName("无"));
    }
}
