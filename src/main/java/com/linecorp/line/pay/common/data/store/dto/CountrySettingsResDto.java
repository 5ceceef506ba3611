/*
 * Non-instantiable holder of Info, a record with final fields for a country code, a
 * card-holder-name flag and a service info map keyed by ServiceInfoType, each returned exactly as
 * passed to the constructor.
 */
package com.linecorp.line.pay.common.data.store.dto;

import java.util.Map;

/** The pay server's settings for the user's country. */
public final class CountrySettingsResDto {
    private CountrySettingsResDto() {
    }

    public static class Info {
        private final String countryCode;
        private final boolean cardHolderNameRequired;
        private final Map<CountrySettingsCacheResDto.Info.ServiceInfoType, Map<String, String>> serviceInfo;

        public Info(String countryCode, boolean cardHolderNameRequired,
                Map<CountrySettingsCacheResDto.Info.ServiceInfoType, Map<String, String>> serviceInfo) {
            this.countryCode = countryCode;
            this.cardHolderNameRequired = cardHolderNameRequired;
            this.serviceInfo = serviceInfo;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public boolean requiresCardHolderName() {
            return cardHolderNameRequired;
        }

        /**
         * Returns the same map reference it was given, which may be null;
         * PaymentViewModel.isPointInputAvailable treats null as having no entries.
         */
        public Map<CountrySettingsCacheResDto.Info.ServiceInfoType, Map<String, String>> serviceInfoMap() {
            return serviceInfo;
        }
    }
}
