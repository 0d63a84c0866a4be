package code.app

const val TEST_MODE = true
const val API_URL = "http://127.0.0.1:18089/api/"
const val FACEBOOK_URL = "http://127.0.0.1:18089/fb/"

object Action {
    const val SHOW = "show"
    const val OPEN = "open"
    const val LIKE = "like"
}

object Category {
    const val DIALOG = "dialog"
    const val EVENT = "event"
    const val SECTION = "section"
}

object Label {
    const val DIALOG_PRIVACY_POLICY = "dialog_privacy_policy"
    const val DIALOG_SIMPLE = "dialog_simple_"
}

object ScreenName {
    const val START_BANNER = "start_banner"
    const val PLAY_SECTION = "play_section"
}

enum class ActivityRequestCode(val code: Int) {
    RATE_CODE(100),
    BANNER_CODE(101),
    BUY_CODE(102)
}
