package app.core

import jp.co.welnolia.cardapp.model.domain.CardColor

data class CardPaymentInfo(val cardName:String, val cardColor: CardColor, val paymentDate:String, val amount:String)
