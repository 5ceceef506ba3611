/*
 * Exposes the pay server's country settings, read again from PayServer for the application on
 * every access and possibly null.
 */
package com.linecorp.line.pay.transact.payment

import androidx.lifecycle.ViewModel
import com.linecorp.line.pay.common.data.store.dto.CountrySettingsCacheResDto
import jp.quatenex.line.androib.LineApplication
import payserver.PayServer

class PaySettingsViewModel : ViewModel() {
    val countrySettings: CountrySettingsCacheResDto.Info?
        get() = PayServer.get(LineApplication.AppHolder.get()).countrySettings()
}
