/*
 * Non-instantiable holder of Info, which adds the ServiceInfoType key enum and passes every field
 * unchanged to CountrySettingsResDto.Info.
 */
package com.linecorp.line.pay.common.data.store.dto;

import java.util.Map;

public final class CountrySettingsCacheResDto {
    private CountrySettingsCacheResDto() {
    }

    public static final class Info extends CountrySettingsResDto.Info {
        /**
         * Keys of the service info map; PaymentViewModel.isPointInputAvailable checks for its one
         * constant.
         */
        public enum ServiceInfoType {
            LINE_POINT_PAYMENT_INFO
        }

        public Info(String countryCode, boolean cardHolderNameRequired, Map<ServiceInfoType, Map<String, String>> serviceInfo) {
            super(countryCode, cardHolderNameRequired, serviceInfo);
        }
    }
}
