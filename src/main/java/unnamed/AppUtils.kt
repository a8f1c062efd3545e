/*
 * Groups app-wide helpers that keep no state of their own: a fixed country list, a dial action and
 * checks for whether other apps are installed. Every helper reaches the Android context through
 * ValvavanApplication.instance, so that instance must exist before any of them runs. Each
 * is...Installed getter reads a package name from string resources and calls
 * PackageUtils.isPackageInstalled again on every access. Results are therefore never cached and
 * reflect installs or removals since the last read.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.valvavan.rennenia.network.models.applicationApi.CountryInformation
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.shopper.R

/**
 * A getter, so every read builds a new list. Each entry passes six strings in one fixed order:
 * display name, flag image URL, two coordinate strings, a two-letter code and a numeric code.
 */
val countries: List<CountryInformation>
    get() = listOf(
        CountryInformation(
            "Colombia",
            "https://flags.example/assets/img/flags/co.png",
            "4.676777000000",
            "-74.056748000000",
            "CO",
            "57"
        ),
        CountryInformation(
            "México",
            "https://flags.example/assets/img/flags/mx.png",
            "19.413533000000",
            "-99.165072000000",
            "MX",
            "52"
        ),
        CountryInformation(
            "Brasil",
            "https://flags.example/assets/img/flags/br.png",
            "-23.585347000000",
            "-46.670899000000",
            "BR",
            "55"
        )
    )

fun dialPhoneNumber(number: String?) {
    // Null, empty or whitespace-only numbers do nothing at all, so no dialer opens for an empty
    // field.
    if (!number.isNullOrBlank()) {
        val context = ValvavanApplication.instance
        // ACTION_DIAL only fills in the dialer without placing the call. NEW_TASK is needed
        // because the application context, not an Activity, starts it.
        val intent = Intent(Intent.ACTION_DIAL)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .setData(Uri.parse("tel:$number"))
        // Starting an intent that no app resolves would throw ActivityNotFoundException, so on a
        // device with no dialer the call is silently skipped.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }
}

/**
 * Every check below follows the same pattern, and only the resource name differs.
 */
val isValvavanInstalled: Boolean
    get() = PackageUtils.isPackageInstalled(
        ValvavanApplication.instance,
        ValvavanApplication.instance
            .getString(R.string.package_valvavan)
    )

val isCornershopInstalled: Boolean
    get() = PackageUtils.isPackageInstalled(
        ValvavanApplication.instance,
        ValvavanApplication.instance
            .getString(R.string.package_cornershop)
    )

val is99MinutosInstalled: Boolean
    get() = PackageUtils.isPackageInstalled(
        ValvavanApplication.instance,
        ValvavanApplication.instance
            .getString(R.string.package_99_minutos)
    )

val is99FoodInstalled: Boolean
    get() = PackageUtils.isPackageInstalled(
        ValvavanApplication.instance,
        ValvavanApplication.instance
            .getString(R.string.package_99_food)
    )

val isPedidosYaInstalled: Boolean
    get() = PackageUtils.isPackageInstalled(
        ValvavanApplication.instance, ValvavanApplication.instance
            .getString(R.string.package_pedidos_ya)
    )

val isIFoodInstalled: Boolean
    get() = PackageUtils.isPackageInstalled(
        ValvavanApplication.instance, ValvavanApplication.instance
            .getString(R.string.package_i_food)
    )

/**
 * Reads the same package_glovo_courier resource as isGlovoCourierAppInstalled, so both always
 * return the same value.
 */
val isGlovoCourierInstalled: Boolean
    get() = PackageUtils.isPackageInstalled(
        ValvavanApplication.instance,
        ValvavanApplication.instance
            .getString(R.string.package_glovo_courier)
    )

val isBoosmapInstalled: Boolean
    get() = PackageUtils.isPackageInstalled(
        ValvavanApplication.instance, ValvavanApplication.instance
            .getString(R.string.package_boosmap_boosters)
    )

val isDoordashInstalled: Boolean
    get() = PackageUtils.isPackageInstalled(
        ValvavanApplication.instance, ValvavanApplication.instance
            .getString(R.string.package_doordash)
    )

/**
 * The Valvavan package counts only when isFeatureNoValvavanUser is true, but the athlete package always
 * counts.
 */
fun isValvavanInstalledOrAthlete(isFeatureNoValvavanUser: Boolean): Boolean {
    val context = ValvavanApplication.instance
    // Worked case: with the flag false and only the Valvavan package installed, this branch is
    // skipped and the athlete check fails, so the result is false.
    if (isFeatureNoValvavanUser && PackageUtils.isPackageInstalled(
            context,
            context.getString(R.string.package_valvavan)
        )
    ) {
        return true
    } else if (PackageUtils.isPackageInstalled(
            context,
            context.getString(R.string.package_valvavan_atleta)
        )
    ) {
        return true
    }
    return false
}

val isLoggiDriverInstalled: Boolean
    get() = PackageUtils.isPackageInstalled(
        ValvavanApplication.instance, ValvavanApplication.instance
            .getString(R.string.package_loggi_driver)
    )

val isUberInstalled: Boolean
    get() = PackageUtils.isPackageInstalled(
        ValvavanApplication.instance,
        ValvavanApplication.instance
            .getString(R.string.package_uber)
    )

val isDidiInstalled: Boolean
    get() = PackageUtils.isPackageInstalled(
        ValvavanApplication.instance,
        ValvavanApplication.instance
            .getString(R.string.package_didi)
    )

val isPostmatesCourierInstalled: Boolean
    get() = PackageUtils.isPackageInstalled(
        ValvavanApplication.instance, ValvavanApplication.instance
            .getString(R.string.package_postmates_courier)
    )

val isGlovoCourierAppInstalled: Boolean
    get() = PackageUtils.isPackageInstalled(
        ValvavanApplication.instance, ValvavanApplication.instance
            .getString(R.string.package_glovo_courier)
    )
