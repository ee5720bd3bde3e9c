package core

import app.core.EventBus

/** Base of the models that the object store keeps (CardRealm, NoticeRealm, PasscodeRealm). */
abstract class RealmBase : EventBus
