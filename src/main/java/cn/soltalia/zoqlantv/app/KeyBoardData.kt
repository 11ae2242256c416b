package cn.soltalia.zoqlantv.app

/**
 * 搜索页软键盘的按键，每个字符串是一个按键，按下时原样追加到搜索文字后。
 */
object KeyBoardData {
    /**
     * The 32 Uyghur letters in alphabetical order, as the letter alone (without the U+0626 hamza seat
     * that starts a word), so a key also matches the letter inside a word:
     * a e b p t j ch x d r z zh s sh gh f q k g ng l m n h o u ö ü w ë i y
     */
    val lettersUg: List<String> = listOf(
        "\u0627", "\u06d5", "\u0628", "\u067e", "\u062a", "\u062c", "\u0686", "\u062e",
        "\u062f", "\u0631", "\u0632", "\u0698", "\u0633", "\u0634", "\u063a", "\u0641",
        "\u0642", "\u0643", "\u06af", "\u06ad", "\u0644", "\u0645", "\u0646", "\u06be",
        "\u0648", "\u06c7", "\u06c6", "\u06c8", "\u06cb", "\u06d0", "\u0649", "\u064a"
    )

    val lettersAbc: List<String> = ('A'..'Z').map { it.toString() }

    val lettersNumber: List<String> = ('0'..'9').map { it.toString() }
}
