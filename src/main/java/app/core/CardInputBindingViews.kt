package app.core

import android.widget.Button
import android.widget.EditText
import android.widget.TextView

// The card input form's views (ActivitySimpleContainerBinding2, bound by CardSettingsBinding) under the names
// CardInputActivity gives them: the step indicator (layout preference), the number's four groups
// (notification_template_icon_group), the expiry month and year (notification_template_custom_big), the birth year,
// month and day (notification_template_big_media_narrow), the checked input (notification_template_media_custom).
val ActivitySimpleContainerBinding2.stepIndicator: DetailBinding get() = footerBinding
val ActivitySimpleContainerBinding2.toolbar: CustomFrameLayout2 get() = toolbarBinding
val ActivitySimpleContainerBinding2.cardNumberLayout: NotificationIconGroupBinding get() = contentView
val ActivitySimpleContainerBinding2.expiryLayout: NotificationTemplateBinding get() = headerBinding
val ActivitySimpleContainerBinding2.birthDateLayout: NotificationTemplateBigMediaNarrowBinding get() = contentBinding
val ActivitySimpleContainerBinding2.validatedInput: NotificationMediaCustomBinding get() = bottomBinding
val ActivitySimpleContainerBinding2.holderInput: EditText get() = inputField
val ActivitySimpleContainerBinding2.holderError: TextView get() = hintView
val ActivitySimpleContainerBinding2.nextButton: Button get() = actionButton

fun DetailBinding.setSteps(steps: List<Boolean>) = setItems(steps)

val NotificationIconGroupBinding.firstNumber: EditText get() = firstInput
val NotificationIconGroupBinding.secondNumber: EditText get() = secondInput
val NotificationIconGroupBinding.thirdNumber: EditText get() = thirdInput
val NotificationIconGroupBinding.fourthNumber: EditText get() = fourthInput

val NotificationTemplateBinding.monthInput: AttributeStore get() = icon
val NotificationTemplateBinding.yearInput: AttributeStore get() = time
val NotificationTemplateBinding.errorView: TextView get() = title

val NotificationTemplateBigMediaNarrowBinding.yearInput: AttributeStore get() = primaryAction
val NotificationTemplateBigMediaNarrowBinding.monthInput: AttributeStore get() = secondaryAction
val NotificationTemplateBigMediaNarrowBinding.dayInput: AttributeStore get() = tertiaryAction
val NotificationTemplateBigMediaNarrowBinding.errorView: TextView get() = titleView

val NotificationMediaCustomBinding.inputText: EditText get() = inputField
