package unnamed

import com.welveno.base.config.AppSettings

/** Top-level variant switches read from the settings file, like [DeviceCompat]'s. */
fun isFolded() = AppSettings.flag("isFolded")
fun isExtendedMode() = AppSettings.flag("isExtendedMode")
fun isNoAdFlavor() = AppSettings.flag("isNoAdFlavor")
fun isFirstNoCollectFlavor() = AppSettings.flag("isFirstNoCollectFlavor")
fun isSecondNoCollectFlavor() = AppSettings.flag("isSecondNoCollectFlavor")
fun isThirdNoCollectFlavor() = AppSettings.flag("isThirdNoCollectFlavor")
fun isFourthNoCollectFlavor() = AppSettings.flag("isFourthNoCollectFlavor")
fun isFirstNoCollectNoAdFlavor() = AppSettings.flag("isFirstNoCollectNoAdFlavor")
fun isSecondNoCollectNoAdFlavor() = AppSettings.flag("isSecondNoCollectNoAdFlavor")
fun isThirdNoCollectNoAdFlavor() = AppSettings.flag("isThirdNoCollectNoAdFlavor")
fun isFourthNoCollectNoAdFlavor() = AppSettings.flag("isFourthNoCollectNoAdFlavor")
fun isFifthNoCollectNoAdFlavor() = AppSettings.flag("isFifthNoCollectNoAdFlavor")
fun isThirdRowAdFlavor() = AppSettings.flag("isThirdRowAdFlavor")
fun isThirdRowAdNoCollectFlavor() = AppSettings.flag("isThirdRowAdNoCollectFlavor")
fun isPlaceholderCoverFlavor() = AppSettings.flag("isPlaceholderCoverFlavor")
fun isWideFuncFlavor() = AppSettings.flag("isWideFuncFlavor")
