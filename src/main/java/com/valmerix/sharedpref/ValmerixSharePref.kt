package com.valmerix.sharedpref

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.facebook.FacebookSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Holds encrypted preferences that stay null until init's background work finishes; getInt and
 * putInt wait for that work. Below API 23 (M) they are never created.
 */
object ValmerixSharePref {
    private var masterKeyAlias: String? = null
    private lateinit var masterKey: MasterKey
    private var prefs:SharedPreferences ? = null

    @JvmStatic
    fun init(context: Context) =
        // Returns at once; prefs are assigned later on a Default-dispatcher thread.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    masterKey = MasterKey.Builder(context)
                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                        .build()
                    // The alias is set only after the key is built, so the check below also keeps
                    // the lateinit masterKey from being read uninitialized.
                    masterKeyAlias = masterKey.toString()
                }

                if (masterKeyAlias != null)
                    try {
                        prefs = EncryptedSharedPreferences.create(
                            context,
                            "",
                            masterKey,
                            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                        )
                    } catch (e: NoSuchFieldError) {
                        // prefs stays null
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    @JvmStatic
    @Synchronized
    fun getInt(key:String):Int? {
        // While prefs are null, init runs and this call waits for it, one caller at a time.
        if(prefs == null){
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    runBlocking { init(FacebookSdk.getApplicationContext()).join() }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Returns 0 for an absent key, and null when prefs are unavailable.
        return prefs?.getInt(key, 0)
    }

    @JvmStatic
    @Synchronized
    fun putInt(value:Int, key:String) {
        if(prefs == null){
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    runBlocking { init(FacebookSdk.getApplicationContext()).join() }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Only when prefs could not be made is the write dropped.
        prefs?.edit()?.apply {
            putInt(key, value)
            apply()
        }
    }
}
