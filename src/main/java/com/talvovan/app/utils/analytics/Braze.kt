/*
 * Wraps the Braze analytics and messaging SDK behind static calls on the companion, so the app
 * sends events, user attributes and push setup to Braze from one place. Events are named by the
 * Event enum and reach the SDK through the two private logCustomEvent overloads, which send
 * nothing unless isUserBuild() is true. User attributes arrive as a loosely typed map. Its keys
 * are matched against the StandardAttribute and CustomAttribute enums or their string names, and
 * each value goes to the BrazeUser setter for its type. init registers activity lifecycle
 * callbacks, which only see activities started after it runs, and setUserId sets which Braze user
 * receives later events and attributes.
 */
package com.talvovan.app.utils.analytics

import android.app.Application
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import androidx.annotation.Keep
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.appboy.Appboy
import com.appboy.enums.NotificationSubscriptionType
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.BrazeUser
import com.braze.models.outgoing.BrazeProperties
import com.braze.push.BrazeFirebaseMessagingService
import com.facebook.CustomTabActivity
import com.facebook.CustomTabMainActivity
import com.facebook.FacebookActivity
import com.google.firebase.messaging.RemoteMessage
import com.talvovan.app.R
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.model.Job
import com.talvovan.app.model.Service
import com.talvovan.app.model.ServiceUnit
import com.talvovan.app.model.User
import com.talvovan.app.model.Vendor
import com.talvovan.app.model.VendorShort
import com.talvovan.app.screens.StartActivity
import com.talvovan.app.screens.authorization.AuthorizationActivity
import com.talvovan.app.screens.developer.DeveloperActivity
import com.talvovan.app.screens.dialogs.configurable_dialog.ConfigurableDialogActivity
import com.talvovan.app.screens.dialogs.custom_view.CustomViewDialogActivity
import com.talvovan.app.screens.dialogs.job.JobDialogActivity
import com.talvovan.app.screens.dialogs.large_dialog.LargeDialogActivity
import com.talvovan.app.screens.dialogs.payment.PaymentDialogActivity
import com.talvovan.app.screens.dialogs.simple.SimpleDialogActivity
import com.talvovan.app.screens.onboarding.OnboardingActivity
import com.talvovan.app.screens.password.recover_password.RecoverPasswordActivity
import com.talvovan.app.screens.password.set_password.SetPasswordActivity
import com.talvovan.app.screens.payment.OnlinePaymentActivity
import com.talvovan.app.screens.payment.knet.KnetPaymentActivity
import com.talvovan.app.screens.payment.myfatoorah.MyfatoorahPaymentActivity
import com.talvovan.app.screens.payment.tap.TapPaymentActivity
import com.talvovan.app.screens.routing.JobDetailsRouterActivity
import com.talvovan.app.screens.routing.NotificationRouterActivity
import com.talvovan.app.screens.select_language.SelectLanguageActivity
import com.talvovan.app.screens.select_region.SelectRegionActivity
import com.talvovan.app.screens.select_region.province.ProvinceActivity
import com.talvovan.app.screens.select_specialization.SelectSpecializationActivity
import com.talvovan.app.screens.selecte_address.SelectAddressActivity
import com.talvovan.app.screens.selecte_address.edit_address.EditAddressActivity
import com.talvovan.app.screens.settings.SettingsActivity
import com.talvovan.app.screens.settings.data_download.DataDownloadActivity
import com.talvovan.app.screens.settings.delete_account.DeleteAccountActivity
import com.yalantis.ucrop.UCropActivity
import pl.brightinventions.slf4android.NotifyDeveloperDialogDisplayActivity
import rx_activity_result2.HolderActivity
import timber.log.Timber
import zendesk.messaging.MessagingActivity

class Braze {

    companion object {

        fun clearUserId(context: Context) {
        }

        fun clearUserProperties(context: Context, keys: List<String>) {
            // When Braze has no current user the block is skipped and nothing is unset; each key
            // is unset separately, so an empty list does nothing.
            getInstance(context).currentUser?.also { user ->
                for (key in keys) {
                    user.unsetCustomUserAttribute(key)
                }
            }
        }

        fun getInstallTrackingId(context: Context): String {
            // Returns the device id from the Braze singleton; this call is not gated by
            // isUserBuild, so it reaches the SDK in every build.
            return getInstance(context).deviceId
        }

        fun init(app: Application) {
            // Outside user builds no callbacks are registered, so Braze gets no session or in-app
            // message handling from activity lifecycles.
            if (isUserBuild()) {
                Timber.d("registering Braze")

                // The two true flags turn on session handling and registration of the in-app
                // message manager; the first set lists activities where in-app messages are not
                // registered, and the empty second set keeps session handling on for every
                // activity.
                app.registerActivityLifecycleCallbacks(
                        BrazeActivityLifecycleCallbackListener(
                                true,
                                true,
                                getExcludedActivitiesForIAM().toSet(),
                                emptySet()
                        )
                )
            }
        }

        /**
         * Takes the first name from the User argument, while the order and payment events read it
         * from credentialsManager through userName.
         */
        fun logCompletesRegistration(context: Context, user: User) {
            logCustomEvent(
                    context,
                    Event.COMPLETES_REGISTRATION,
                    BrazeProperties().apply {
                        addProperty("first_name", user.name)
                    }
            )
        }

        fun logOrderPending(context: Context, job: Job, vendor: Vendor?) {
            logCustomEvent(
                    context,
                    Event.ORDER_PENDING,
                    BrazeProperties().apply {
                        // The job's service id is sent as the category id, so all three
                        // order-related events carry the same two properties.
                        addProperty("category_id", job.service.id)
                        addProperty("first_name", userName)
                    }
            )
        }

        fun logPaymentPending(context: Context, job: Job, paymentMethod: String) {
            logCustomEvent(
                    context,
                    Event.PAYMENT_PENDING,
                    BrazeProperties().apply {
                        addProperty("category_id", job.service.id)
                        addProperty("first_name", userName)
                    }
            )
        }

        fun logSelectsCategory(context: Context, service: Service) {
            logCustomEvent(context, Event.SELECTS_CATEGORY)
        }

        fun logSelectsIssue(context: Context) {
            logCustomEvent(context, Event.SELECTS_ISSUE)
        }

        fun logSelectsUnit(context: Context, unit: ServiceUnit) {
            logCustomEvent(context, Event.SELECTS_UNIT)
        }

        fun logStartsRegistration(context: Context) {
            logCustomEvent(context, Event.STARTS_REGISTRATION)
        }

        fun logSubmitsOrder(context: Context, job: Job, vendor: VendorShort?) {
            logCustomEvent(
                    context,
                    Event.SUBMITS_ORDER,
                    BrazeProperties().apply {
                        addProperty("category_id", job.service.id)
                        addProperty("first_name", userName)
                    }
            )
        }

        /**
         * Calls the static Appboy switches on the application context; outside user builds both
         * branches are skipped and the SDK state is left as it is.
         */
        fun setEnabled(context: Context, enabled: Boolean) {
            if (isUserBuild()) {
                if (enabled) {
                    Appboy.enableSdk(context.applicationContext)
                } else {
                    Appboy.disableSdk(context.applicationContext)
                }
            }
        }

        fun setUserId(context: Context, userId: String) {
            // Switches the Braze singleton to this user, so events and attributes logged
            // afterwards are recorded against that id.
            getInstance(context).changeUser(userId)
        }

        // NOTIFICATION

        fun setupNotificationChannel(
                context: Context,
                notificationManager: NotificationManagerCompat
        ) {
            // The channel is created only in user builds; NotificationManagerCompat does nothing
            // here on Android versions that have no notification channels.
            if (isUserBuild()) {
                // The channel id is a fixed string, so calling this again targets the same
                // channel; Android keeps settings the user has already changed on an existing
                // channel.
                val notificationChannel = NotificationChannelCompat.Builder("com_appboy_default_notification_channel", NotificationManagerCompat.IMPORTANCE_DEFAULT)
                        .setName(context.getString(R.string.androidPushNotificationBrazeChannel))
                        .setShowBadge(true)
                        .setLightColor(ContextCompat.getColor(context, R.color.colorAccent))
                        .setLightsEnabled(true)
                        .setSound(
                                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                                AudioAttributes.Builder()
                                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                                        .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                                        .build()
                        )
                        .build()

                notificationManager.createNotificationChannel(notificationChannel)
            }
        }

        fun setUserProperties(context: Context, userProperties: Map<out Any, Any?>) {
            // Unlike clearUserProperties, this path is gated by isUserBuild, and it does nothing
            // when Braze has no current user.
            if (isUserBuild()) {
                getInstance(context).currentUser?.also { user ->
                    setUserProperties(user, userProperties)
                }
            }
        }

        // PRIVATE

        private fun emailSubscriptionTypeFromString(status: String): NotificationSubscriptionType {
            // Matching is exact and case sensitive; any other string, such as "Subscribed" or
            // "opted_out", falls through to UNSUBSCRIBED.
            return when (status) {
                "unsubscribed" -> NotificationSubscriptionType.UNSUBSCRIBED
                "subscribed" -> NotificationSubscriptionType.SUBSCRIBED
                "opted_in" -> NotificationSubscriptionType.OPTED_IN
                else -> NotificationSubscriptionType.UNSUBSCRIBED
            }
        }

        /**
         * Concatenates the three sources in order; with both flavour lists empty the result is the
         * 34 classes of the common list, and toSet() in init would drop any duplicates.
         */
        private fun getExcludedActivitiesForIAM(): List<Class<*>> =
                getExcludedActivitiesForIAMServicesFlavor() +
                        getExcludedActivitiesForIAMBuildFlavor() +
                        getExcludedActivitiesForIAMCommon()

        /**
         * This build's service and build flavours exclude no activities of their own.
         */
        private fun getExcludedActivitiesForIAMServicesFlavor(): List<Class<*>> = emptyList()

        private fun getExcludedActivitiesForIAMBuildFlavor(): List<Class<*>> = emptyList()

        /**
         * Both library activities and the app's own dialog, routing, onboarding, payment,
         * selection and settings screens are listed, so they are kept out of in-app message
         * registration.
         */
        private fun getExcludedActivitiesForIAMCommon() = listOf(
                // NOT CUSTOM
                CustomTabActivity::class.java,
                CustomTabMainActivity::class.java,
                FacebookActivity::class.java,
                UCropActivity::class.java,
                NotifyDeveloperDialogDisplayActivity::class.java,
                HolderActivity::class.java,
                MessagingActivity::class.java,
                // CUSTOM
                ConfigurableDialogActivity::class.java,
                CustomViewDialogActivity::class.java,
                JobDialogActivity::class.java,
                LargeDialogActivity::class.java,
                PaymentDialogActivity::class.java,
                SimpleDialogActivity::class.java,
                DeveloperActivity::class.java,
                JobDetailsRouterActivity::class.java,
                NotificationRouterActivity::class.java,
                StartActivity::class.java,
                OnboardingActivity::class.java,
                AuthorizationActivity::class.java,
                DataDownloadActivity::class.java,
                DeleteAccountActivity::class.java,
                RecoverPasswordActivity::class.java,
                SetPasswordActivity::class.java,
                OnlinePaymentActivity::class.java,
                KnetPaymentActivity::class.java,
                MyfatoorahPaymentActivity::class.java,
                TapPaymentActivity::class.java,
                ProvinceActivity::class.java,
                SelectLanguageActivity::class.java,
                SelectRegionActivity::class.java,
                SelectSpecializationActivity::class.java,
                SelectAddressActivity::class.java,
                EditAddressActivity::class.java,
                SettingsActivity::class.java
        )

        /**
         * Read on each access, so events use the name of whoever is signed in at the moment they
         * are logged; with no user, an empty string is sent as first_name.
         */
        private val userName: String get() = credentialsManager.user?.name ?: ""

        /**
         * All event logging ends here; a null props sends the event with no properties, and
         * non-user builds log nothing.
         */
        private fun logCustomEvent(context: Context, eventId: String, props: BrazeProperties? = null) {
            if (isUserBuild()) {
                getInstance(context).logCustomEvent(eventId, props)
            }
        }

        /**
         * Lets callers pass an Event and sends its eventId string, so event names are defined in
         * one place.
         */
        private fun logCustomEvent(context: Context, event: Event, props: BrazeProperties? = null) {
            logCustomEvent(context, event.eventId, props)
        }

        /**
         * Dispatches on the runtime type so the matching setCustomUserAttribute overload is
         * chosen; a value of any type not listed, including null, is skipped without touching the
         * attribute.
         */
        private fun setCustomUserAttribute(user: BrazeUser, key: String, value: Any?) {
            when (value) {
                is Boolean -> user.setCustomUserAttribute(key, value)
                is Double -> user.setCustomUserAttribute(key, value)
                is Float -> user.setCustomUserAttribute(key, value)
                is Int -> user.setCustomUserAttribute(key, value)
                is Long -> user.setCustomUserAttribute(key, value)
                is String -> user.setCustomUserAttribute(key, value)
                is List<*> -> {
                    try {
                        // Every element is turned into its toString() form and nulls stay null, so
                        // a list such as [3, 7] is stored as the string array ["3", "7"].
                        val stringList = value.map {
                            it?.toString()
                        }

                        user.setCustomAttributeArray(key, stringList.toTypedArray())
                    } catch (ex: ClassCastException) {
                        // ignored
                    }
                }
                else -> Unit
            }
        }

        /**
         * Every standard attribute setter here takes a string, so a non-string value, for example
         * an Int for "email", is dropped before the key is checked.
         */
        private fun setStandardUserAttribute(user: BrazeUser, key: String, value: Any?) {
            if (value !is String) return

            when (key) {
                // Braze identifies users through changeUser in setUserId, so this key is accepted
                // but has no effect here.
                StandardAttribute.EXTERNAL_ID.attributeName -> {
                    // not applied as a user attribute
                }
                StandardAttribute.LANGUAGE.attributeName -> user.setLanguage(value)
                StandardAttribute.COUNTRY.attributeName -> user.setCountry(value)
                StandardAttribute.EMAIl.attributeName -> user.setEmail(value)
                StandardAttribute.HOME_CITY.attributeName -> user.setHomeCity(value)
                // The value goes through emailSubscriptionTypeFromString, so an unrecognised
                // status is stored as UNSUBSCRIBED.
                StandardAttribute.EMAIL_SUBSCRIBE.attributeName -> {
                    user.setEmailNotificationSubscriptionType(emailSubscriptionTypeFromString(value))
                }
                // Keys that are not one of these attribute names fall out of the when with no
                // effect.
                StandardAttribute.PHONE.attributeName -> user.setPhoneNumber(value)
            }
        }

        /**
         * Keys may be enum constants or their attribute names; for example a String key
         * "full_name" is found in CustomAttribute.keySet and handled as a custom attribute, while
         * a key of any other type or an unknown string is ignored.
         */
        private fun setUserProperties(user: BrazeUser, properties: Map<*, *>) {
            properties.forEach {
                val key = it.key
                val value = it.value

                when (key) {
                    is CustomAttribute -> setCustomUserAttribute(user, key.attributeName, value)
                    is StandardAttribute -> setStandardUserAttribute(user, key.attributeName, value)
                    is String -> {
                        // Custom names are checked first; the two enums use different names, so
                        // the order only matters if a name is ever added to both.
                        if (CustomAttribute.keySet.contains(key)) {
                            setCustomUserAttribute(user, key, value)
                        } else if (StandardAttribute.keySet.contains(key)) {
                            setStandardUserAttribute(user, key, value)
                        }
                    }
                }
            }
        }

        /**
         * Uses the application context so the SDK singleton never holds on to the Activity or
         * Service context passed in.
         */
        private fun getInstance(context: Context): com.braze.Braze =
                com.braze.Braze.getInstance(context.applicationContext)
    }

    /**
     * Each eventId is the exact event name sent to Braze, so renaming one starts a new event there
     * rather than continuing the old one.
     */
    enum class Event(val eventId: String) {
        STARTS_REGISTRATION("starts_registration"),
        COMPLETES_REGISTRATION("completes_registration"),
        SELECTS_CATEGORY("selects_category"),
        SELECTS_UNIT("selects_unit"),
        SELECTS_ISSUE("selects_issue"),
        ORDER_PENDING("order_pending"),
        PAYMENT_PENDING("payment_pending"),
        SUBMITS_ORDER("submits_order")
    }

    /**
     * Attributes that map to Braze's built-in user fields; setStandardUserAttribute pairs each
     * name with its dedicated BrazeUser setter.
     */
    enum class StandardAttribute(val attributeName: String) {
        EXTERNAL_ID("external_id"),
        EMAIl("email"),
        HOME_CITY("home_city"),
        COUNTRY("country"),
        LANGUAGE("language"),
        EMAIL_SUBSCRIBE("email_subscribe"),
        PHONE("phone");

        companion object {
            /**
             * Built once on first access and used by setUserProperties to recognise plain string
             * keys.
             */
            val keySet: Set<String> by lazy {
                values().map { it.attributeName }.toSet()
            }
        }
    }

    @Keep // aka class would not be stripped
    enum class CustomAttribute(val attributeName: String) {
        /**
         * Each attributeName is the custom attribute key stored on the Braze user; the
         * currency-suffixed entries keep amounts for each currency under separate keys.
         */
        FULL_NAME("full_name"),
        ALL_ORDER_COUNT("all_order_count"),
        AVERAGE_COMPLETED_COMMISSION_AED("average_completed_commission_aed"),
        AVERAGE_COMPLETED_COMMISSION_KWD("average_completed_commission_kwd"),
        AVERAGE_COMPLETED_COMMISSION_SAR("average_completed_commission_sar"),
        AVERAGE_COMPLETED_ORDER_AED("average_completed_order_aed"),
        AVERAGE_COMPLETED_ORDER_KWD("average_completed_order_kwd"),
        AVERAGE_COMPLETED_ORDER_SAR("average_completed_order_sar"),
        AVERAGE_ORDER_RATING("average_order_rating"),
        COMPLETED_ORDER_COUNT("completed_order_count"),
        COUNT_DISCOUNT_CODE_USES("count_discount_code_uses"),
        COUNT_IN_APP_CREDIT_USED("count_in_app_credit_used"),
        COUNT_WARRANTY_REQUESTED("count_warranty_requested"),
        COUNT_PAID_ONLINE_INVOICES("count_paid_online_invoices"),
        IN_APP_CREDIT_AVAILABLE_AED("in_app_credit_available_aed"),
        IN_APP_CREDIT_AVAILABLE_KWD("in_app_credit_available_kwd"),
        IN_APP_CREDIT_AVAILABLE_SAR("in_app_credit_available_sar"),
        IN_APP_CREDIT_USED_AED("in_app_credit_used_aed"),
        IN_APP_CREDIT_USED_KWD("in_app_credit_used_kwd"),
        IN_APP_CREDIT_USED_SAR("in_app_credit_used_sar"),
        INSTALL_DATE_TIME("install_date_time"),
        LAST_COMPLETED_ORDER_ID("last_completed_order_id"),
        LAST_ORDER_CATEGORY_ID("last_order_category_id"),
        LAST_ORDER_DATE("last_order_date"),
        LAST_ORDER_ID("last_order_id"),
        LAST_ORDER_RATING("last_order_rating"),
        LAST_ORDER_SERVICE_PROVIDER_ID("last_order_service_provider_id"),
        LAST_ORDER_SERVICE_PROVIDER_NAME("last_order_service_provider_name"),
        LAST_ORDER_STATUS("last_order_status"),
        LAST_ORDER_UNIT_IDS("last_order_unit_ids"),
        LAST_VENDOR_ID("last_vendor_id"),
        LAST_VENDOR_NAME("last_vendor_name"),
        MOST_ORDERED_CATEGORY("most_ordered_category"),
        MOST_ORDERED_ITEM("most_ordered_item"),
        MOST_ORDERED_VENDOR("most_ordered_vendor"),
        REFERRAL_SOURCE_ID("referral_source_id"),
        REFERRAL_SOURCE_NAME("referral_source_name"),
        REGISTRATION_DATE_TIME("registration_date_time"),
        TOTAL_CASHBACK_EARNED_AED("total_cashback_earned_aed"),
        TOTAL_CASHBACK_EARNED_KWD("total_cashback_earned_kwd"),
        TOTAL_CASHBACK_EARNED_SAR("total_cashback_earned_sar"),
        TOTAL_COMPLETED_COMMISSION_AED("total_completed_commission_aed"),
        TOTAL_COMPLETED_COMMISSION_KWD("total_completed_commission_kwd"),
        TOTAL_COMPLETED_COMMISSION_SAR("total_completed_commission_sar"),
        TOTAL_COMPLETED_ORDER_AED("total_completed_order_aed"),
        TOTAL_COMPLETED_ORDER_KWD("total_completed_order_kwd"),
        TOTAL_COMPLETED_ORDER_SAR("total_completed_order_sar"),
        TOTAL_DISCOUNT_CODE_USED_AED("total_discount_code_used_aed"),
        TOTAL_DISCOUNT_CODE_USED_KWD("total_discount_code_used_kwd"),
        TOTAL_DISCOUNT_CODE_USED_SAR("total_discount_code_used_sar");

        companion object {
            /**
             * Same lookup as StandardAttribute.keySet, built lazily from the attribute names of
             * all entries.
             */
            val keySet: Set<String> by lazy {
                values().map { it.attributeName }.toSet()
            }
        }
    }
}

/**
 * Lets Braze handle its own push messages. Returns true when the message came from Braze.
 */
fun Braze.Companion.handleBrazePush(context: Context, message: RemoteMessage): Boolean =
    BrazeFirebaseMessagingService.handleBrazeRemoteMessage(context, message)

/**
 * Hands the FCM token to Braze, so Braze can send pushes to this device.
 */
fun Braze.Companion.registerPushToken(context: Context, token: String) {
    // Sets the token on the same application-context singleton that getInstance returns, so Braze
    // can address this device once the token is stored.
    com.braze.Braze.getInstance(context.applicationContext).registeredPushToken = token
}
