/*
 * Maps a language code string to one per-language text getter on the realm holders PhraseSet,
 * PhraseSetAlt, VocabularyCategory, VocabularyHeader and VocabularyItem. Each method is one String
 * switch that returns whatever the chosen getter returns, and the class keeps no state, so one
 * instance can serve any number of callers. Codes without their own getter resolve to English, and
 * which codes do so differs by holder. 'am', 'bn' and 'lo' have dedicated getters for PhraseSet
 * and PhraseSetAlt, but fall to English for the three vocabulary holders.
 */
package app.dorbeno;

import com.mivovik.learngermanfree.realm.PhraseSet;
import com.mivovik.learngermanfree.realm.PhraseSetAlt;
import com.mivovik.learngermanfree.realm.VocabularyCategory;
import com.mivovik.learngermanfree.realm.VocabularyHeader;
import com.mivovik.learngermanfree.realm.VocabularyItem;

public class PhraseLanguageMapper {
    /**
     * Returns the PhraseSet text for the language. Unknown codes fall back to getCatPhrEn(), the same
     * accessor used for "en".
     */
    public String selectPhraseSet(PhraseSet phraseSet, String language) {
        // A Java String switch compares by hashCode and then equals, so matching is exact and
        // case-sensitive, and a null language throws NullPointerException before any case is
        // tried. Repeating a label already used in this switch is a compile error.
        // Region-qualified tags never match: "pt-BR" or "zh_CN" reach the default and return
        // getCatPhrEn(), so callers must pass the bare code.
        switch (language) {
            case "de": return phraseSet.getCatPhrDe();
            case "es": return phraseSet.getCatPhrEs();
            // 'in' is the legacy code that java.util.Locale.getLanguage() has reported for
            // Indonesian. Listing both spellings lets a code taken from a device Locale resolve
            // the same way as one stored as 'id'.
            case "id","in": return phraseSet.getCatPhrId();
            case "ru": return phraseSet.getCatPhrRu();
            // 'ja' is what DorbenoPreferences.getLanguage returns when its key holds nothing, so a
            // caller that passes that unset result lands here rather than on the English default.
            case "ja": return phraseSet.getCatPhrJa();
            case "fr": return phraseSet.getCatPhrFr();
            case "yua": return phraseSet.getCatPhrYua();
            case "pt": return phraseSet.getCatPhrPt();
            case "fil": return phraseSet.getCatPhrFil();
            case "nb": return phraseSet.getCatPhrNb();
            case "ko": return phraseSet.getCatPhrKo();
            case "is": return phraseSet.getCatPhrIs();
            // PhraseSet has its own Bengali getter. In the three vocabulary methods, 'bn' returns
            // the English text instead.
            case "bn": return phraseSet.getCatPhrBn();
            case "hi": return phraseSet.getCatPhrHi();
            case "fa": return phraseSet.getCatPhrFa();
            case "it": return phraseSet.getCatPhrIt();
            // 'iw' is the legacy Locale code for Hebrew, so a code from either source returns
            // getCatPhrHe().
            case "he","iw": return phraseSet.getCatPhrHe();
            case "zh": return phraseSet.getCatPhrZh();
            case "cs": return phraseSet.getCatPhrCs();
            case "bg": return phraseSet.getCatPhrBg();
            case "ms": return phraseSet.getCatPhrMs();
            case "nl": return phraseSet.getCatPhrNl();
            case "hu": return phraseSet.getCatPhrHu();
            case "km": return phraseSet.getCatPhrKm();
            case "hy": return phraseSet.getCatPhrHy();
            case "hr": return phraseSet.getCatPhrHr();
            case "et": return phraseSet.getCatPhrEt();
            case "ka": return phraseSet.getCatPhrKa();
            case "sl": return phraseSet.getCatPhrSl();
            case "ar": return phraseSet.getCatPhrAr();
            case "th": return phraseSet.getCatPhrTh();
            // Amharic has its own getter here, while selectCategoryTitle, selectGroupTitle and
            // selectWordText send 'am' to English.
            case "am": return phraseSet.getCatPhrAm();
            case "az": return phraseSet.getCatPhrAz();
            case "vi": return phraseSet.getCatPhrVi();
            case "sv": return phraseSet.getCatPhrSv();
            case "tr": return phraseSet.getCatPhrTr();
            case "sr": return phraseSet.getCatPhrSr();
            case "lv": return phraseSet.getCatPhrLv();
            case "kk": return phraseSet.getCatPhrKk();
            case "fi": return phraseSet.getCatPhrFi();
            case "uk": return phraseSet.getCatPhrUk();
            case "da": return phraseSet.getCatPhrDa();
            case "ro": return phraseSet.getCatPhrRo();
            case "af": return phraseSet.getCatPhrAf();
            case "be": return phraseSet.getCatPhrBe();
            case "el": return phraseSet.getCatPhrEl();
            case "pl": return phraseSet.getCatPhrPl();
            case "sk": return phraseSet.getCatPhrSk();
            // 'lo' has a case only in this method and selectPhraseSetAlt; the vocabulary methods
            // return English for it.
            case "lo": return phraseSet.getCatPhrLo();
            // Both labels select getCatPhrLt(); any other spelling, in any casing, reaches the
            // English default.
            case "lt","lit": return phraseSet.getCatPhrLt();
            // This case returns the same getter as the default, so removing it would not change
            // any result.
            case "en": return phraseSet.getCatPhrEn();
            // Every unmatched code, including an empty string and odd casing such as "DE", gets
            // the getCatPhrEn() text.
            default: return phraseSet.getCatPhrEn();
        }
    }

    /**
     * Returns the PhraseSetAlt text for the language. There is no "en" case here, so English
     * reaches the default getLanEn().
     */
    public String selectPhraseSetAlt(PhraseSetAlt phraseSetAlt, String language) {
        // Matching follows the same rules as selectPhraseSet: exact, case-sensitive, and a null
        // language throws NullPointerException. The cases come in a different order, for example
        // 'ja' near the end and 'fil' before 'pt'. Every case returns at once, so the order never
        // changes which getter runs.
        switch (language) {
            case "de": return phraseSetAlt.getLanDe();
            case "es": return phraseSetAlt.getLanEs();
            // As in the other methods, 'id' and the legacy Locale code 'in' both give the
            // Indonesian getter.
            case "id","in": return phraseSetAlt.getLanId();
            case "ru": return phraseSetAlt.getLanRu();
            case "fr": return phraseSetAlt.getLanFr();
            case "yua": return phraseSetAlt.getLanYua();
            case "fil": return phraseSetAlt.getLanFil();
            case "pt": return phraseSetAlt.getLanPt();
            case "nb": return phraseSetAlt.getLanNb();
            case "ko": return phraseSetAlt.getLanKo();
            case "is": return phraseSetAlt.getLanIs();
            case "bn": return phraseSetAlt.getLanBn();
            case "hi": return phraseSetAlt.getLanHi();
            case "fa": return phraseSetAlt.getLanFa();
            case "it": return phraseSetAlt.getLanIt();
            // 'iw', the legacy Locale code for Hebrew, shares getLanHe() with 'he'.
            case "he","iw": return phraseSetAlt.getLanHe();
            case "zh": return phraseSetAlt.getLanZh();
            case "cs": return phraseSetAlt.getLanCs();
            case "bg": return phraseSetAlt.getLanBg();
            case "ms": return phraseSetAlt.getLanMs();
            case "nl": return phraseSetAlt.getLanNl();
            case "hu": return phraseSetAlt.getLanHu();
            case "km": return phraseSetAlt.getLanKm();
            case "hy": return phraseSetAlt.getLanHy();
            case "hr": return phraseSetAlt.getLanHr();
            case "et": return phraseSetAlt.getLanEt();
            case "sl": return phraseSetAlt.getLanSl();
            case "ar": return phraseSetAlt.getLanAr();
            case "th": return phraseSetAlt.getLanTh();
            // 'am' has a dedicated getter here, unlike in the vocabulary methods, where Amharic
            // resolves to English.
            case "am": return phraseSetAlt.getLanAm();
            case "ka": return phraseSetAlt.getLanKa();
            case "az": return phraseSetAlt.getLanAz();
            case "vi": return phraseSetAlt.getLanVi();
            case "sv": return phraseSetAlt.getLanSv();
            case "tr": return phraseSetAlt.getLanTr();
            case "sr": return phraseSetAlt.getLanSr();
            case "lv": return phraseSetAlt.getLanLv();
            case "kk": return phraseSetAlt.getLanKk();
            case "fi": return phraseSetAlt.getLanFi();
            case "uk": return phraseSetAlt.getLanUk();
            case "da": return phraseSetAlt.getLanDa();
            case "ro": return phraseSetAlt.getLanRo();
            case "af": return phraseSetAlt.getLanAf();
            case "be": return phraseSetAlt.getLanBe();
            case "el": return phraseSetAlt.getLanEl();
            // 'ja' sits near the end of this switch but still matches before the default, so the
            // DorbenoPreferences default language gets getLanJa().
            case "ja": return phraseSetAlt.getLanJa();
            case "pl": return phraseSetAlt.getLanPl();
            case "sk": return phraseSetAlt.getLanSk();
            // Lao is served here by getLanLo(), so the same code gives Lao phrase text but English
            // vocabulary text.
            case "lo": return phraseSetAlt.getLanLo();
            case "lt","lit": return phraseSetAlt.getLanLt();
            // getLanEn() serves English and every unlisted code for PhraseSetAlt.
            default: return phraseSetAlt.getLanEn();
        }
    }

    /**
     * Returns the VocabularyCategory text. "am", "bn", "en" and unknown codes all resolve to
     * getCatVocEn(), so they share one string.
     */
    public String selectCategoryTitle(VocabularyCategory category, String language) {
        // Example: 'bn' returns getCatVocEn() here, while selectPhraseSet returns getCatPhrBn()
        // for the same code. Matching is exact and case-sensitive, and a null language throws
        // NullPointerException.
        switch (language) {
            case "de": return category.getCatVocDe();
            case "es": return category.getCatVocEs();
            // 'in' is the legacy Locale code for Indonesian, so both labels reach getCatVocId().
            case "id","in": return category.getCatVocId();
            case "ru": return category.getCatVocRu();
            case "fr": return category.getCatVocFr();
            case "yua": return category.getCatVocYua();
            case "fil": return category.getCatVocFil();
            case "pt": return category.getCatVocPt();
            case "nb": return category.getCatVocNb();
            case "ko": return category.getCatVocKo();
            case "is": return category.getCatVocIs();
            case "hi": return category.getCatVocHi();
            case "fa": return category.getCatVocFa();
            case "it": return category.getCatVocIt();
            // Both the current code 'he' and the legacy Locale code 'iw' reach the Hebrew getter.
            case "he","iw": return category.getCatVocHe();
            case "zh": return category.getCatVocZh();
            case "cs": return category.getCatVocCs();
            case "bg": return category.getCatVocBg();
            case "ms": return category.getCatVocMs();
            case "nl": return category.getCatVocNl();
            case "hu": return category.getCatVocHu();
            case "km": return category.getCatVocKm();
            case "hy": return category.getCatVocHy();
            case "hr": return category.getCatVocHr();
            case "et": return category.getCatVocEt();
            case "ka": return category.getCatVocKa();
            case "sl": return category.getCatVocSl();
            case "ar": return category.getCatVocAr();
            case "th": return category.getCatVocTh();
            // Amharic uses getCatVocEn(), the same accessor as the English fallback at the end of this
            // switch.
            case "am": return category.getCatVocEn();
            case "az": return category.getCatVocAz();
            case "vi": return category.getCatVocVi();
            case "sv": return category.getCatVocSv();
            case "tr": return category.getCatVocTr();
            case "sr": return category.getCatVocSr();
            case "lv": return category.getCatVocLv();
            case "kk": return category.getCatVocKk();
            case "fi": return category.getCatVocFi();
            case "uk": return category.getCatVocUk();
            case "da": return category.getCatVocDa();
            case "ro": return category.getCatVocRo();
            case "af": return category.getCatVocAf();
            case "be": return category.getCatVocBe();
            case "el": return category.getCatVocEl();
            // 'ja', the language DorbenoPreferences.getLanguage falls back to, has its own getter
            // here, so that default does not land on the English text.
            case "ja": return category.getCatVocJa();
            case "pl": return category.getCatVocPl();
            case "sk": return category.getCatVocSk();
            // "lo" has no case in this switch, so Lao falls through to the getCatVocEn() default.
            case "lt","lit": return category.getCatVocLt();
            // "bn" returns the same getCatVocEn() text as English in this holder.
            case "bn": return category.getCatVocEn();
            // The 'am', 'bn' and 'en' cases and the default all return getCatVocEn(). Routing
            // Bengali or Amharic to another getter means changing only that one case.
            case "en": return category.getCatVocEn();
            default: return category.getCatVocEn();
        }
    }

    /**
     * Returns the VocabularyHeader text. Its case layout and accessor languages match selectCategoryTitle one
     * for one.
     */
    public String selectGroupTitle(VocabularyHeader group, String language) {
        // Matching is exact and case-sensitive, and a null language throws NullPointerException.
        // Example: 'lo' finds no case and returns getHeadVocEn(), while selectPhraseSetAlt returns
        // getLanLo() for the same code.
        switch (language) {
            case "de": return group.getHeadVocDe();
            case "es": return group.getHeadVocEs();
            // Indonesian is matched under both 'id' and the legacy Locale code 'in'.
            case "id","in": return group.getHeadVocId();
            case "ru": return group.getHeadVocRu();
            case "fr": return group.getHeadVocFr();
            case "yua": return group.getHeadVocYua();
            case "fil": return group.getHeadVocFil();
            case "pt": return group.getHeadVocPt();
            case "nb": return group.getHeadVocNb();
            case "ko": return group.getHeadVocKo();
            case "is": return group.getHeadVocIs();
            case "hi": return group.getHeadVocHi();
            case "fa": return group.getHeadVocFa();
            case "it": return group.getHeadVocIt();
            // 'iw' is the legacy Locale code for Hebrew, so both labels give getHeadVocHe().
            case "he","iw": return group.getHeadVocHe();
            case "zh": return group.getHeadVocZh();
            case "cs": return group.getHeadVocCs();
            case "bg": return group.getHeadVocBg();
            case "ms": return group.getHeadVocMs();
            case "nl": return group.getHeadVocNl();
            case "hu": return group.getHeadVocHu();
            case "km": return group.getHeadVocKm();
            case "hy": return group.getHeadVocHy();
            case "hr": return group.getHeadVocHr();
            case "et": return group.getHeadVocEt();
            case "ka": return group.getHeadVocKa();
            case "sl": return group.getHeadVocSl();
            case "ar": return group.getHeadVocAr();
            case "th": return group.getHeadVocTh();
            // As in selectCategoryTitle, "am", "bn", "en" and unlisted codes all share getHeadVocEn().
            case "am": return group.getHeadVocEn();
            case "az": return group.getHeadVocAz();
            case "vi": return group.getHeadVocVi();
            case "sv": return group.getHeadVocSv();
            case "tr": return group.getHeadVocTr();
            case "sr": return group.getHeadVocSr();
            case "lv": return group.getHeadVocLv();
            case "kk": return group.getHeadVocKk();
            case "fi": return group.getHeadVocFi();
            case "uk": return group.getHeadVocUk();
            case "da": return group.getHeadVocDa();
            case "ro": return group.getHeadVocRo();
            case "af": return group.getHeadVocAf();
            case "be": return group.getHeadVocBe();
            case "el": return group.getHeadVocEl();
            // The 'ja' case keeps the DorbenoPreferences default language on its own header text.
            case "ja": return group.getHeadVocJa();
            case "pl": return group.getHeadVocPl();
            case "sk": return group.getHeadVocSk();
            // There is no "lo" case, so Lao gets the getHeadVocEn() default here too.
            case "lt","lit": return group.getHeadVocLt();
            // 'bn' sits after 'lt','lit' rather than near 'hi'. Every case returns at once, so its
            // position has no effect on the result.
            case "bn": return group.getHeadVocEn();
            case "en": return group.getHeadVocEn();
            // Unlisted codes, including an empty string and upper-case forms such as "EN", land
            // here.
            default: return group.getHeadVocEn();
        }
    }

    /**
     * Returns the VocabularyItem text. "am", "bn", "en" and unknown codes all share getVocLanEn().
     */
    public String selectWordText(VocabularyItem vocabularyItem, String language) {
        // Matching is exact and case-sensitive, and a null language throws NullPointerException.
        // Here 'ja' comes right after 'ru', the same place it has in selectPhraseSet. Bengali and
        // Amharic keep their selectPhraseSet positions but return English.
        switch (language) {
            case "de": return vocabularyItem.getVocLanDe();
            case "es": return vocabularyItem.getVocLanEs();
            // 'id' and the legacy Locale code 'in' both reach getVocLanId().
            case "id","in": return vocabularyItem.getVocLanId();
            case "ru": return vocabularyItem.getVocLanRu();
            // The DorbenoPreferences default 'ja' matches here, so an unset language gives
            // Japanese word text.
            case "ja": return vocabularyItem.getVocLanJa();
            case "fr": return vocabularyItem.getVocLanFr();
            case "yua": return vocabularyItem.getVocLanYua();
            case "pt": return vocabularyItem.getVocLanPt();
            case "fil": return vocabularyItem.getVocLanFil();
            case "nb": return vocabularyItem.getVocLanNb();
            case "ko": return vocabularyItem.getVocLanKo();
            case "is": return vocabularyItem.getVocLanIs();
            // Bengali maps to getVocLanEn(), the same accessor as the English fallback.
            case "bn": return vocabularyItem.getVocLanEn();
            case "hi": return vocabularyItem.getVocLanHi();
            case "fa": return vocabularyItem.getVocLanFa();
            case "it": return vocabularyItem.getVocLanIt();
            // 'iw' is the legacy Locale code for Hebrew and returns the same text as 'he'.
            case "he","iw": return vocabularyItem.getVocLanHe();
            case "zh": return vocabularyItem.getVocLanZh();
            case "cs": return vocabularyItem.getVocLanCs();
            case "bg": return vocabularyItem.getVocLanBg();
            case "ms": return vocabularyItem.getVocLanMs();
            case "nl": return vocabularyItem.getVocLanNl();
            case "hu": return vocabularyItem.getVocLanHu();
            case "km": return vocabularyItem.getVocLanKm();
            case "hy": return vocabularyItem.getVocLanHy();
            case "hr": return vocabularyItem.getVocLanHr();
            case "et": return vocabularyItem.getVocLanEt();
            case "ka": return vocabularyItem.getVocLanKa();
            case "sl": return vocabularyItem.getVocLanSl();
            case "ar": return vocabularyItem.getVocLanAr();
            case "th": return vocabularyItem.getVocLanTh();
            // Amharic also maps to getVocLanEn(), the same as English and the default.
            case "am": return vocabularyItem.getVocLanEn();
            case "az": return vocabularyItem.getVocLanAz();
            case "vi": return vocabularyItem.getVocLanVi();
            case "sv": return vocabularyItem.getVocLanSv();
            case "tr": return vocabularyItem.getVocLanTr();
            case "sr": return vocabularyItem.getVocLanSr();
            case "lv": return vocabularyItem.getVocLanLv();
            case "kk": return vocabularyItem.getVocLanKk();
            case "fi": return vocabularyItem.getVocLanFi();
            case "uk": return vocabularyItem.getVocLanUk();
            case "da": return vocabularyItem.getVocLanDa();
            case "ro": return vocabularyItem.getVocLanRo();
            case "af": return vocabularyItem.getVocLanAf();
            case "be": return vocabularyItem.getVocLanBe();
            case "el": return vocabularyItem.getVocLanEl();
            case "pl": return vocabularyItem.getVocLanPl();
            case "sk": return vocabularyItem.getVocLanSk();
            // "lo" is absent here as well, so Lao falls through to getVocLanEn().
            case "lt","lit": return vocabularyItem.getVocLanLt();
            // This case returns the same getter as the default below, so English and every
            // unmatched code read identical word text.
            case "en": return vocabularyItem.getVocLanEn();
            default: return vocabularyItem.getVocLanEn();
        }
    }
}
