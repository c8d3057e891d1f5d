package unnamed

import android.net.LinkProperties
import android.net.NetworkCapabilities

/** Short texts of a network's transports, capabilities and private DNS for the diagnostics report. */
object NetworkFormatter {
    private val transports = listOf(
        NetworkCapabilities.TRANSPORT_CELLULAR to "CELLULAR",
        NetworkCapabilities.TRANSPORT_WIFI to "WIFI",
        NetworkCapabilities.TRANSPORT_BLUETOOTH to "BLUETOOTH",
        NetworkCapabilities.TRANSPORT_ETHERNET to "ETHERNET",
        NetworkCapabilities.TRANSPORT_VPN to "VPN",
    )

    private val capabilityNames = listOf(
        NetworkCapabilities.NET_CAPABILITY_INTERNET to "INTERNET",
        NetworkCapabilities.NET_CAPABILITY_VALIDATED to "VALIDATED",
        NetworkCapabilities.NET_CAPABILITY_NOT_METERED to "NOT_METERED",
        NetworkCapabilities.NET_CAPABILITY_NOT_VPN to "NOT_VPN",
        NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL to "CAPTIVE_PORTAL",
    )

    @JvmStatic
    fun transport(capabilities: NetworkCapabilities): String =
        transports.filter { capabilities.hasTransport(it.first) }.joinToString("|") { it.second }

    @JvmStatic
    fun capabilities(capabilities: NetworkCapabilities): String =
        capabilityNames.filter { capabilities.hasCapability(it.first) }.joinToString("|") { it.second }

    @JvmStatic
    fun privateDns(linkProperties: LinkProperties): String =
        "active=${linkProperties.isPrivateDnsActive} server=${linkProperties.privateDnsServerName ?: "none"}"
}
