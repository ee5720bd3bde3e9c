package jp.co.welnolia.cardapp.model.realm

import core.RealmBase

/** Passcode wrap class for realm.  */
open class PasscodeRealm(
        var passcode: String? = null
) : RealmBase()
