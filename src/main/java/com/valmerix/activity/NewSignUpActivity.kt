/*
 * Runs the sign-up screen through two paths. The form path checks full name, email, password and
 * the terms box, then posts a registration request. The Google path launches the sign-in intent
 * and passes the returned account to a social-login call. onCreate must run first, because it
 * inflates the binding and sets up the prefs, analytics, validator and Google client that every
 * handler uses. Text watchers on the three fields call updateSubmitState, which only recolors the
 * sign-up button, and onClick runs the real checks again. Back presses are counted in
 * AppConstants.loginBackCount and open an exit prompt whose positive action clicks the Google
 * button again.
 */
package com.valmerix.activity

import android.animation.ObjectAnimator
import android.app.UiModeManager
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.StringHelpers
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

import com.valmerix.R
import com.valmerix.commondialog.CommonDialog
import com.valmerix.callback.NavigationCallback
import com.valmerix.constant.AppConstants
import com.valmerix.customViews.LoaderHelper
import com.valmerix.databinding.ActivityNewSignUpBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.AppContextHolder
import com.valmerix.util.AppFlags
import com.valmerix.util.CommonUtil
import com.valmerix.util.ConnectionChecker
import com.valmerix.util.FormValidator
import com.valmerix.util.UserCacheManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.analytics.FirebaseAnalytics

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class NewSignUpActivity : BaseActivity(),
    View.OnClickListener {
    val gender: String = ""
    lateinit var formValidator: FormValidator
    lateinit var vibrator: Vibrator
    /**
     * Read from the clicked_link preference in onCreate and added after the referrer in the form
     * sign-up's registrationUrl.
     */
    var clickedLink: String? = null
    lateinit var analytics: FirebaseAnalytics
    lateinit var prefs: SharedPreferences
    var placeholderText = ""
    lateinit var userCache: UserCacheManager
    /**
     * Makes sure SignupScr_first_filled is logged once per activity instance, the first time
     * updateSubmitState sees a valid name.
     */
    var firstFieldTracked = false
    var googleSignInClient: GoogleSignInClient? = null

    var googleButton: CardView? = null
    lateinit var googleButtonText: TextView
    lateinit var typeface: Typeface
    /**
     * Stays false until the first ivShow click; each click flips it and swaps both the icon and
     * the input type.
     */
    var passwordVisible = false
    /**
     * Set in onCreate and used with !! everywhere, so no handler may run before onCreate.
     */
    var binding  : ActivityNewSignUpBinding ?=null
    /**
     * Handles only request code 810, the code the Google button passes to startActivityForResult.
     * The loader shown there is hidden here on a null result, a cancel or a failure.
     */
    override fun onActivityResult(
        requestCode: Int, resultCode: Int, intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 810) {
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent)
            if (result == null) {
                LoaderHelper.hideLoader()
            } else {
                if (result.isSuccess) {
                    val account = result.signInAccount
                    try {
                        // account!! is inside the try, so a successful result without an account
                        // ends in the catch with only a printed stack trace.
                        val userPref = account!!.email
                        val fname = account.givenName
                        val lname = account.familyName
                        val id = account.id
                        // An account without a photo sends an empty pic_big value instead of null.
                        val profilePic = if (account.photoUrl == null) "" else account.photoUrl!!.toString()
                        // While the social-login call runs, the placeholder is shown and the
                        // Google label pulses. Alpha goes from 0 to 1 over 500 ms and back,
                        // repeating without end, and the animator is handed to
                        // SocialLoginSubscriber.
                        binding!!.rlPlaceholder.visibility = View.VISIBLE
                        setGoogleButtonText(getString(R.string.signin_up))
                        val anim = ObjectAnimator.ofFloat(googleButtonText, View.ALPHA, 0f, 1f)
                        anim.duration = 500
                        anim.repeatCount = ObjectAnimator.INFINITE
                        anim.repeatMode = ObjectAnimator.REVERSE
                        anim.start()
                        // An empty string is used when no install referrer has been stored.
                        val referrer = prefs.getString("install_referrer", "")
                        // Builder.put takes the value first and the key second, so put(userPref,
                        // "email") stores the account email under email.
                        val aClass = CommonParams.Builder()
                        aClass.put("YOUR_API_KEY", "apiKey")
                        aClass.put(userPref, "email")
                        aClass.put(fname, "first_name")
                        aClass.put(lname, "last_name")
                        aClass.put("", "birthday_date")
                        aClass.put(gender, "sex")
                        aClass.put("", "access_token")
                        aClass.put(profilePic, "pic_big")
                        aClass.put(id, "socialUserID")
                        aClass.put("g+", "userType")
                        aClass.put(463, "AppVersion")
                        aClass.put(referrer, "registrationUrl")
                        aClass.put(
                            prefs.getString("AndroidAdvertiserId", ""), "AndroidAdvertiserId"
                        )
                        // Carrier and country are joined to an empty string, so a null value is
                        // sent as the text "null".
                        aClass.put("" + AppConstants.carrierName, "ER_CarrierName")
                        aClass.put("" + AppConstants.countryCode, "ER_CountryCode")
                        val commonParams = CommonParams(aClass)
                        commonParams.map.toString()

                        // The request is subscribed on the IO scheduler and its result is
                        // delivered on the main thread, so SocialLoginSubscriber can update views.
                        RestClient.apiService().socialLogin(commonParams.map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(SocialLoginSubscriber(this, anim))
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else if (result.status.statusCode == 12501) {
                    Toast.makeText(
                        this, R.string.google_login_cancelled, Toast.LENGTH_LONG
                    ).show()
                    LoaderHelper.hideLoader()
                } else {
                    Toast.makeText(
                        this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT
                    ).show()
                    LoaderHelper.hideLoader()
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Only a count above 3 lets back leave the screen; otherwise the press is counted and the
        // exit prompt's callback is registered.
        if (AppConstants.loginBackCount > 3) {
            super.onBackPressed()
        } else {
            // The event name carries the count before it is incremented. Starting from 0, the
            // first press logs LoginScr_exit_popup_google_0, four presses show the prompt, and the
            // fifth leaves the screen.
            analytics.logEvent("LoginScr_exit_popup_google_" + AppConstants.loginBackCount, null)
            AppConstants.loginBackCount++
            AppContextHolder.navigator.setNavigationCallback(object : NavigationCallback {
                override fun onPositive() {
                    // Reuses the Google button's handling in onClick instead of starting sign-in
                    // directly.
                    binding!!.cvGoogleButton.callOnClick()
                }

                override fun onNegative() {
                    finish()
                }
            })
            showExitPrompt()
        }
    }

    // The exit prompt: Google sign-up runs the registered callback's sign-up (DispatchingClickListener kind 10), quit its negative.
    private fun showExitPrompt() {
        val callback = AppContextHolder.navigator.callback ?: return
        val popup = com.valmerix.databinding.ExitPopupBinding.inflate(layoutInflater)
        val sheet = com.google.android.material.bottomsheet.BottomSheetDialog(this)
        popup.btnGoogle.setOnClickListener(com.android.wonderslate.appinapp.views.DispatchingClickListener(10, callback, sheet))
        // Cancel runs the callback's negative action, which for this screen finishes the activity.
        popup.tvCancel.setOnClickListener { callback.onNegative() }
        sheet.setContentView(popup.root)
        sheet.show()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.cvGoogleButton -> {
                // The chosen entry method is saved before the network check, so it is stored even
                // when the device is offline.
                StringHelpers.putString(prefs, "home_method", "google")
                analytics.logEvent("SignupScr_google_button_click", null)
                ConnectionChecker.context = this
                // With no network nothing else happens: no loader is shown and no intent is
                // started.
                if (ConnectionChecker.isNetworkAvailable()) {
                    try {
                        // The loader stays up until onActivityResult hides it for request 810.
                        LoaderHelper.showLoader(this)
                        val signInIntent = googleSignInClient!!.getSignInIntent()
                        startActivityForResult(signInIntent, 810)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }

            R.id.tvLogin -> {
                StringHelpers.putString(prefs, "home_method", "login")
                analytics.logEvent("SignupScr_already_login_click", null)
                // Finishing after starting login keeps this screen from staying under it on the
                // back stack.
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }

            R.id.btnSignUp -> {
                // Validate the full name field
                val etFirstName = binding!!.etFirstName
                // The name is normalized before the checks: trim, collapse runs of spaces, then
                // collapse runs of dots. Example: "  Ann   Lee.." becomes "Ann   Lee..", then "Ann
                // Lee..", then "Ann Lee.".
                val trimmedName = etFirstName.text.toString().trim { it <= ' ' }
                val singleSpacedName = Regex("[ ]{2,}").replace(trimmedName, " ")
                val cleanedName = Regex("\\.+").replace(singleSpacedName, ".")
                val validatorContext = formValidator.context
                // Branches are tried in order and the first match decides, so only one error
                // shows. The order is empty, then characters other than letters, space, dot,
                // apostrophe and hyphen, then under 3 characters, then over 24.
                val isNameValid = when {
                    FormValidator.isEmptyField(etFirstName) -> {
                        formValidator.showError(
                            etFirstName, validatorContext.getString(R.string.error_first_name_field_empty)
                        )
                        false
                    }
                    !TextUtils.isEmpty(cleanedName) && !Regex("^[\\p{L} .'-]+$").matches(cleanedName) -> {
                        formValidator.showError(
                            etFirstName, validatorContext.getString(R.string.error_name_special_number_character)
                        )
                        false
                    }
                    !TextUtils.isEmpty(cleanedName) && cleanedName.length < 3 -> {
                        formValidator.showError(
                            etFirstName, validatorContext.getString(R.string.error_name_two_character_long)
                        )
                        false
                    }
                    !TextUtils.isEmpty(cleanedName) && cleanedName.length > 24 -> {
                        formValidator.showError(
                            etFirstName, validatorContext.getString(R.string.error_name_twenty_four_character)
                        )
                        false
                    }
                    // The full-name test splits the trimmed raw text on single spaces, not
                    // cleanedName. "Ann" gives one part and falls to the Full Name error, while
                    // "Ann Lee" gives two and passes.
                    etFirstName.text.toString().trim().split(" ").size > 1 -> true
                    else -> {
                        formValidator.showError(etFirstName, "Please enter your Full Name")
                        false
                    }
                }

                // Email is checked only after the name passes, and the password only after both,
                // so errors appear one field at a time.
                if (!isNameValid || !formValidator.isValidEmail(binding!!.etEmail)) return

                // Validate the password field
                val etPassword = binding!!.etPassword
                val trimmedPassword = etPassword.text.toString().trim { it <= ' ' }
                val validatorAnalytics = formValidator.analytics
                // isEmptyField is checked first. After that, a trimmed length of 6 or more passes
                // unless it contains whitespace. Example: "abc" fails with the 6-character error,
                // and "abc de" is long enough but fails the space check.
                val isPasswordValid = if (FormValidator.isEmptyField(etPassword)) {
                    if (validatorContext is LoginActivity) {
                        validatorAnalytics.logEvent("LoginScr_invalid_password_popup", null)
                    }
                    formValidator.showError(
                        etPassword, validatorContext.getString(R.string.error_password_field_empty)
                    )
                    false
                } else if (TextUtils.isEmpty(trimmedPassword) || trimmedPassword.length >= 6) {
                    val whitespace = Regex("\\s")
                    if (!TextUtils.isEmpty(trimmedPassword) && whitespace.containsMatchIn(trimmedPassword)) {
                        formValidator.showError(
                            etPassword, validatorContext.getString(R.string.error_password_not_contain_space)
                        )
                        false
                    } else {
                        true
                    }
                } else {
                    if (validatorContext is LoginActivity) {
                        validatorAnalytics.logEvent("LoginScr_invalid_password_popup", null)
                    }
                    formValidator.showError(
                        etPassword, validatorContext.getString(R.string.error_password_minimum_6_characters)
                    )
                    false
                }

                if (!isPasswordValid) return

                // If the terms box is unchecked, the flow stops here with a dialog whose callback
                // does nothing on dismiss.
                if (!binding!!.cbTerms.isChecked) {
                    CommonDialog(this).show(
                        null,
                        "Please accept the Terms and Conditions to proceed further",
                        getString(R.string.okay),
                        false,
                        TermsDismissListener()
                    )
                    return
                }

                hideKeyboard()
                // When shouldShowJoinCourse is true, no registration call is made here. The typed
                // name, email and password go to JoinNewCourseActivity as extras, and this
                // activity stays open.
                if (AppFlags.shouldShowJoinCourse()) {
                    androidx.activity.Helpers.putBoolean(prefs, "is_signup", true)
                    prefs.edit().putBoolean("SignUpForStreak", true).apply()
                    val intent1 = Intent(this, JoinNewCourseActivity::class.java)
                    intent1.putExtra("is_first_time", true)
                    intent1.putExtra("first_name", binding!!.etFirstName.text.toString().trim())
                    intent1.putExtra("email_address", binding!!.etEmail.text.toString().trim())
                    intent1.putExtra("password", binding!!.etPassword.text.toString())
                    intent1.putExtra("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true)
                    startActivity(intent1)
                    return
                }

                // The button is disabled before the request is queued, so a second tap cannot send
                // another registration from this button.
                binding!!.btnSignUp.isEnabled = false

                // Get install referrer if available
                val referrer = prefs.getString("install_referrer", "")

                // Combine the referrer and the clicked link, if present
                val sb = java.lang.StringBuilder()
                // Example: referrer "abc" and link "xyz" give "Referrer: abc URL: xyz". A link
                // alone gives " URL: xyz" with a leading space, and neither gives an empty string.
                if (!TextUtils.isEmpty(referrer)) sb.append("Referrer: ").append(referrer)
                if (clickedLink != null && !TextUtils.isEmpty(clickedLink)) {
                    sb.append(" URL: ").append(clickedLink)
                }
                val url = sb.toString()


                val edFirstName = androidx.browser.customtabs.FormHelpers.trimmedText(binding!!.etFirstName)

                val edEmail = androidx.browser.customtabs.FormHelpers.trimmedText(binding!!.etEmail)
                val phone = ""
                // Build parameters for registration API call
                val aClass = androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.paramsOf("YOUR_API_KEY", "apiKey", edFirstName,"FullName")
                aClass.put(edEmail, "Email")
                aClass.put(phone, "PhoneNumber")
                aClass.put(binding!!.etPassword.text.toString(), "Password")
                // Gender follows the radio group: "f" for female, otherwise "m".
                aClass.put(if (binding!!.rgGender.checkedRadioButtonId == R.id.rbFemale) "f" else "m", "Gender")
                aClass.put(463,"AppVersion")
                aClass.put(url.toString(), "registrationUrl")
                aClass.put(
                    prefs.getString("AndroidAdvertiserId", ""), "AndroidAdvertiserId"
                )
                aClass.put("" + AppConstants.carrierName, "ER_CarrierName")
                aClass.put("" + AppConstants.countryCode, "ER_CountryCode")

                val commonParams = CommonParams(aClass)
                // Execute registration API call
                commonParams.map.toString()
                // enqueue runs asynchronously. SignUpCallback receives this activity, the params
                // string, the trimmed name and the trimmed email to handle the response.
                RestClient.authService().signUp(commonParams.map)
                    .enqueue(SignUpCallback(this, this, commonParams.toString(), edFirstName, edEmail))


            }

            R.id.ivShow -> {
                // Toggles between plain text and the masked input type, swapping the eye icon to
                // match.
                if (!passwordVisible) {
                    passwordVisible = true
                    binding!!.ivShow.setImageResource(R.drawable.ic_eye_show)
                    binding!!.etPassword.inputType = InputType.TYPE_CLASS_TEXT
                } else {
                    passwordVisible = false
                    binding!!.ivShow.setImageResource(R.drawable.ic_eye_hide)
                    binding!!.etPassword.inputType = 129
                }
                // The Lato typeface is set again after each inputType change, so both states keep
                // the same font.
                binding!!.etPassword.typeface = typeface
                try {
                    // Moves the cursor to the end of the text after the type change, using the
                    // trimmed length.
                    binding!!.etPassword.setSelection(
                        binding!!.etPassword.text.toString().trim().length
                    )
                } catch (ignored: java.lang.Exception) {
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // The window feature and fullscreen flags are set before super.onCreate and
        // setContentView, because window features must be requested before content is added.
        requestWindowFeature(1)
        window.setFlags(1024, 1024)
        super.onCreate(bundle)
        binding = ActivityNewSignUpBinding.inflate(layoutInflater)

        val uiManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        // Applies the stored theme setting, through UiModeManager on API 31 and up and through
        // AppCompatDelegate below that. Any value other than the two dark_mode strings follows the
        // system.
        when (CommonUtil.getThemeMode(this@NewSignUpActivity)) {
            "dark_mode_yes" -> if (Build.VERSION.SDK_INT >= 31) {
                uiManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
            "dark_mode_no" -> if (Build.VERSION.SDK_INT >= 31) {
                uiManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            else -> if (Build.VERSION.SDK_INT >= 31) {
                uiManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }

        setContentView(binding!!.root)
        com.facebook.internal.d()
        userCache = UserCacheManager(this)
        formValidator = FormValidator(this)
        vibrator = this.getSystemService(VIBRATOR_SERVICE) as Vibrator
        analytics = FirebaseAnalytics.getInstance(this)
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // The Google client uses default sign-in options; onClick launches its intent and onStop
        // signs it out.
        googleSignInClient = GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_SIGN_IN)
        // A missing clicked_link becomes an empty string, which sign-up treats the same as no
        // link.
        clickedLink = prefs.getString("clicked_link", "")
        typeface = Typeface.createFromAsset(assets, "fonts/lato_regular.ttf")

        binding!!.tvTerms.text =
            CommonUtil.fromHtml(getString(R.string.terms_and_conditions))
        binding!!.tvTerms.movementMethod = LinkMovementMethod.getInstance()

        googleButtonText = findViewById<TextView>(R.id.tvGoogleButton)

        val textViewLogin = findViewById<TextView>(R.id.tvLogin)
        googleButton = findViewById<CardView>(R.id.cvGoogleButton)

        val colorPrimary = ContextCompat.getColor(this, R.color.colorPrimary)

        // Masking with 0xffffff drops the alpha byte so the hex has six digits. For example, color
        // 0xFF3F51B5 gives "#3f51b5".
        val hex = String.format("#%06x", colorPrimary and 0xffffff)

        textViewLogin.text = CommonUtil.fromHtml(
            "Already have an account? <font color='$hex'><b>Sign In</b></font>"
        )


        val logoImage = findViewById<ImageView>(R.id.ivLogo)
        val themeMode = CommonUtil.getThemeMode(this)
        val currentNightMode = resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK


        // The logo gets a white background if the app setting chooses dark mode or the current
        // configuration is in night mode.
        if (themeMode.equals("dark_mode_yes", ignoreCase = true) ||
            currentNightMode == Configuration.UI_MODE_NIGHT_YES
        ) logoImage.setBackgroundColor(Color.parseColor("#FFFFFF"))

        // Email gets both AppFlags filters, and the password gets only the special-character
        // filter.
        binding!!.etEmail.filters =
            arrayOf<InputFilter>(
                AppFlags.inputFilter,
                AppFlags.specialCharFilter
            )

        binding!!.etPassword.filters =
            arrayOf<InputFilter>(
                AppFlags.specialCharFilter
            )

        // All three watchers recompute the button's look after every edit.
        binding!!.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }
        })
        binding!!.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }
        })
        binding!!.etFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
                // When the name ends in a space, the keyboard action switches to Next; it is not
                // switched back if the space is deleted.
                if ((s != null && (!TextUtils.isEmpty(
                        s
                    )) && s[s.length - 1] == ' ')
                ) {
                    binding!!.etFirstName.imeOptions = EditorInfo.IME_ACTION_NEXT
                }
            }
        })

        binding!!.rgGender.setOnCheckedChangeListener(RadioChangeListener(this, 1))
        binding!!.cbTerms.setOnCheckedChangeListener(TermsCheckListener(this))

        // Pressing Done on the password keyboard clicks the sign-up button, so the same checks and
        // request in onClick run.
        binding!!.etPassword.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding!!.btnSignUp.performClick()
                    return true
                }
                return false
            }
        })

        CommonUtil.requestConsent(this, ConsentCallback(this, 1))

        // All four clickable views share onClick, which picks its branch by view id.
        googleButton!!.setOnClickListener(this)

        binding!!.btnSignUp.setOnClickListener(this)

        textViewLogin.setOnClickListener(this)

        binding!!.ivShow.setOnClickListener(this)

        analytics.logEvent("SignupScr_view", null)
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so AppContextHolder points at this screen while it is in front.
        AppContextHolder.appContext = this
    }

    override fun onStop() {
        super.onStop()
        // Signs the Google client out each time the screen stops, clearing the account it last
        // returned.
        if (googleSignInClient != null) googleSignInClient!!.signOut()
    }

    /**
     * Recomputes only the button's look and analytics, not whether it can be clicked; onClick
     * repeats stricter checks. Here the name needs 3 to 24 normalized characters and at least two
     * whitespace-separated parts, with no character check. The email must match
     * Patterns.EMAIL_ADDRESS, and the password needs 6 or more trimmed characters.
     */
    fun updateSubmitState() {
        val e = androidx.browser.customtabs.FormHelpers.trimmedText(binding!!.etEmail)
        val p = androidx.browser.customtabs.FormHelpers.trimmedText(binding!!.etPassword)
        val f = Regex("\\.+").replace(
            Regex("[ ]{2,}").replace(binding!!.etFirstName.text.toString().trim { it <= ' ' }, " "), "."
        )

        val isEmailValid = !FormValidator.isEmptyField(binding!!.etEmail) &&
                e.matches(Patterns.EMAIL_ADDRESS.toString().toRegex())
        val isPasswordValid = !FormValidator.isEmptyField(binding!!.etPassword) && p.length >= 6
        val isNameValid = !FormValidator.isEmptyField(binding!!.etFirstName) && f.length >= 3 && f.length <= 24 &&
                f.split(Regex("\\s+")).size >= 2
        val isTermsChecked = binding!!.cbTerms.isChecked

        // Track the first time the name field becomes valid
        if (isNameValid && !firstFieldTracked) {
            analytics.logEvent("SignupScr_first_filled", null)
            firstFieldTracked = true
        }

        // Check if all fields are valid and terms checked == Sign up Button blue colour
        if (isEmailValid && isPasswordValid && isNameValid && isTermsChecked) {
            binding!!.btnSignUp.setBackgroundResource(R.drawable.btn_common_rounded_corner_blue_4)
            binding!!.btnSignUp.setTextColor(resources.getColor(R.color.white_black))
            // These events are logged on every call, so each edit in any field sends either the
            // blue or the grey event.
            analytics.logEvent("SignupScr_create_ac_blue", null)
        } else {
            // The grey branch sets only the background and leaves the text color as it was last
            // set.
            binding!!.btnSignUp.setBackgroundResource(R.drawable.btn_common_rounded_corner_grey_4)
            analytics.logEvent("SignupScr_create_ac_grey", null)
        }
    }

    /**
     * Uses the focused view's window token; if nothing has focus, the keyboard is left as it is.
     */
    fun hideKeyboard() {
        val view = this.currentFocus
        if (view != null) {
            val iMgr = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
            if (iMgr != null) {
                iMgr.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Called from onActivityResult to change the Google button label while social login runs.
     */
    fun setGoogleButtonText(text: String) {
        googleButtonText.text = text
    }
}
