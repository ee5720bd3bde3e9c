/*
 * Reacts to BiometricPrompt results for PasscodeActivity. An error shows its message as a toast,
 * except for the listed codes. A failed attempt shows a fixed failure toast. On success,
 * biometrics is recorded as the starting method in the app prefs, and then the host finishes. The
 * prefs object is fetched by reflection: a class name and a method name are built from code
 * points, and that method is looked up on the class and invoked on host.prefsProvider().
 */
package app.core

import android.widget.Toast
import androidx.biometric.BiometricPrompt
import java.lang.reflect.InvocationTargetException
import jp.co.welnolia.cardapp.R
import jp.co.welnolia.cardapp.data.AppPrefs
import jp.co.welnolia.cardapp.model.measurement.StartingMethod

/**
 * Handles the biometric authentication results
 */
class BiometricCallback(val host: PasscodeActivity) :
    BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        // Error codes 5, 7, 10 and 13 show no toast
        when (errorCode) {
            5, 7, 10, 13 -> {
            }
            else -> Toast.makeText(host, errString.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        Toast.makeText(host, host.getText(R.string.biometric_failed), Toast.LENGTH_SHORT).show()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        val provider = host.prefsProvider()
        // Two seed-derived keys: each class-name code point is shifted by its index times
        // classKeyB, xored with classKeyA.
        val classKeyA = (MaskSeed.value() xor 0xffffa542.toInt()).toShort().toInt()
        val classKeyB = (MaskSeed.value() xor 0xffffa1e8.toInt()).toShort().toInt()
        val classCodes = IntArray("".length)
        val classReader = CodePointReader("")
        var classCount = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            classCodes[classCount] = codec.encode(((classCount * classKeyB) xor classKeyA) + codec.decode(codePoint))
            classCount++
        }
        val prefsClass = Class.forName(String(classCodes, 0, classCount))
        val methodKey = (ShiftSeed.value() xor 0x3dc4).toShort().toInt()
        val methodCodes = IntArray("".length)
        val methodReader = CodePointReader("")
        var methodCount = 0
        while (methodReader.hasNext()) {
            val codePoint = methodReader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // Each method-name code point is shifted by three times the key plus its index.
            methodCodes[methodCount] = codec.encode(methodKey + methodKey + methodKey + methodCount + codec.decode(codePoint))
            methodCount++
        }
        // The prefs are read through reflection on the provider
        val getter = prefsClass.getMethod(String(methodCodes, 0, methodCount))
        val prefs = try {
            getter.isAccessible = true
            getter.invoke(provider)
        } catch (e: InvocationTargetException) {
            // An exception thrown inside the getter is rethrown unwrapped; a null cause would end
            // in a NullPointerException instead.
            throw e.cause!!
        }
        (prefs as AppPrefs).setStartingMethod(StartingMethod.BIOMETRIC)
        // The prefs are written before onFinish runs, so the host finishes with the choice already
        // stored.
        super.onAuthenticationSucceeded(result)
        host.onFinish()
    }
}
