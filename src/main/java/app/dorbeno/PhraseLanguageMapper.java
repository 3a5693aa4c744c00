package app.dorbeno;

import com.mivovik.learngermanfree.realm.PhraseSet;
import com.mivovik.learngermanfree.realm.PhraseSetAlt;
import com.mivovik.learngermanfree.realm.VocabularyCategory;
import com.mivovik.learngermanfree.realm.VocabularyHeader;
import com.mivovik.learngermanfree.realm.VocabularyItem;

/**
 * Maps a language code to the matching localized string accessor on each phrase holder. Every
 * switch throws NullPointerException for a null language, because Java string switches do.
 */
public class PhraseLanguageMapper {
    /**
     * Returns the PhraseSet text for the language. Unknown codes fall back to getCatPhrEn(), the same
     * accessor used for "en".
     */
    public String selectPhraseSet(PhraseSet phraseSet, String language) {
        switch (language) {
            case "de": return phraseSet.getCatPhrDe();
            case "es": return phraseSet.getCatPhrEs();
            // "in" is the legacy Java locale code for Indonesian, so both forms map to the same
            // text.
            case "id","in": return phraseSet.getCatPhrId();
            case "ru": return phraseSet.getCatPhrRu();
            case "ja": return phraseSet.getCatPhrJa();
            case "fr": return phraseSet.getCatPhrFr();
            // Three-letter codes such as "yua" and "fil" only match if the caller passes them
            // exactly as written.
            case "yua": return phraseSet.getCatPhrYua();
            case "pt": return phraseSet.getCatPhrPt();
            case "fil": return phraseSet.getCatPhrFil();
            case "nb": return phraseSet.getCatPhrNb();
            case "ko": return phraseSet.getCatPhrKo();
            case "is": return phraseSet.getCatPhrIs();
            case "bn": return phraseSet.getCatPhrBn();
            case "hi": return phraseSet.getCatPhrHi();
            case "fa": return phraseSet.getCatPhrFa();
            case "it": return phraseSet.getCatPhrIt();
            // "iw" is the legacy Java locale code for Hebrew, so it is matched alongside "he".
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
            case "lo": return phraseSet.getCatPhrLo();
            // "lit" is accepted as an alternative code for Lithuanian alongside "lt".
            case "lt","lit": return phraseSet.getCatPhrLt();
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
        switch (language) {
            case "de": return phraseSetAlt.getLanDe();
            case "es": return phraseSetAlt.getLanEs();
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
            // In this switch "ja" sits near the end, but order does not matter because each case
            // label is distinct.
            case "ja": return phraseSetAlt.getLanJa();
            case "pl": return phraseSetAlt.getLanPl();
            case "sk": return phraseSetAlt.getLanSk();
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
    public String selectCategoryTitle(VocabularyCategory phraseSetD, String language) {
        switch (language) {
            case "de": return phraseSetD.getCatVocDe();
            case "es": return phraseSetD.getCatVocEs();
            case "id","in": return phraseSetD.getCatVocId();
            case "ru": return phraseSetD.getCatVocRu();
            case "fr": return phraseSetD.getCatVocFr();
            case "yua": return phraseSetD.getCatVocYua();
            case "fil": return phraseSetD.getCatVocFil();
            case "pt": return phraseSetD.getCatVocPt();
            case "nb": return phraseSetD.getCatVocNb();
            case "ko": return phraseSetD.getCatVocKo();
            case "is": return phraseSetD.getCatVocIs();
            case "hi": return phraseSetD.getCatVocHi();
            case "fa": return phraseSetD.getCatVocFa();
            case "it": return phraseSetD.getCatVocIt();
            case "he","iw": return phraseSetD.getCatVocHe();
            case "zh": return phraseSetD.getCatVocZh();
            case "cs": return phraseSetD.getCatVocCs();
            case "bg": return phraseSetD.getCatVocBg();
            case "ms": return phraseSetD.getCatVocMs();
            case "nl": return phraseSetD.getCatVocNl();
            case "hu": return phraseSetD.getCatVocHu();
            case "km": return phraseSetD.getCatVocKm();
            case "hy": return phraseSetD.getCatVocHy();
            case "hr": return phraseSetD.getCatVocHr();
            case "et": return phraseSetD.getCatVocEt();
            case "ka": return phraseSetD.getCatVocKa();
            case "sl": return phraseSetD.getCatVocSl();
            case "ar": return phraseSetD.getCatVocAr();
            case "th": return phraseSetD.getCatVocTh();
            // Amharic uses getCatVocEn(), the same accessor as the English fallback at the end of this
            // switch.
            case "am": return phraseSetD.getCatVocEn();
            case "az": return phraseSetD.getCatVocAz();
            case "vi": return phraseSetD.getCatVocVi();
            case "sv": return phraseSetD.getCatVocSv();
            case "tr": return phraseSetD.getCatVocTr();
            case "sr": return phraseSetD.getCatVocSr();
            case "lv": return phraseSetD.getCatVocLv();
            case "kk": return phraseSetD.getCatVocKk();
            case "fi": return phraseSetD.getCatVocFi();
            case "uk": return phraseSetD.getCatVocUk();
            case "da": return phraseSetD.getCatVocDa();
            case "ro": return phraseSetD.getCatVocRo();
            case "af": return phraseSetD.getCatVocAf();
            case "be": return phraseSetD.getCatVocBe();
            case "el": return phraseSetD.getCatVocEl();
            case "ja": return phraseSetD.getCatVocJa();
            case "pl": return phraseSetD.getCatVocPl();
            case "sk": return phraseSetD.getCatVocSk();
            // "lo" has no case in this switch, so Lao falls through to the getCatVocEn() default.
            case "lt","lit": return phraseSetD.getCatVocLt();
            // "bn" returns the same getCatVocEn() text as English in this holder.
            case "bn": return phraseSetD.getCatVocEn();
            case "en": return phraseSetD.getCatVocEn();
            default: return phraseSetD.getCatVocEn();
        }
    }

    /**
     * Returns the VocabularyHeader text. Its case layout and accessor languages match selectCategoryTitle one
     * for one.
     */
    public String selectGroupTitle(VocabularyHeader phraseSetE, String language) {
        switch (language) {
            case "de": return phraseSetE.getHeadVocDe();
            case "es": return phraseSetE.getHeadVocEs();
            case "id","in": return phraseSetE.getHeadVocId();
            case "ru": return phraseSetE.getHeadVocRu();
            case "fr": return phraseSetE.getHeadVocFr();
            case "yua": return phraseSetE.getHeadVocYua();
            case "fil": return phraseSetE.getHeadVocFil();
            case "pt": return phraseSetE.getHeadVocPt();
            case "nb": return phraseSetE.getHeadVocNb();
            case "ko": return phraseSetE.getHeadVocKo();
            case "is": return phraseSetE.getHeadVocIs();
            case "hi": return phraseSetE.getHeadVocHi();
            case "fa": return phraseSetE.getHeadVocFa();
            case "it": return phraseSetE.getHeadVocIt();
            case "he","iw": return phraseSetE.getHeadVocHe();
            case "zh": return phraseSetE.getHeadVocZh();
            case "cs": return phraseSetE.getHeadVocCs();
            case "bg": return phraseSetE.getHeadVocBg();
            case "ms": return phraseSetE.getHeadVocMs();
            case "nl": return phraseSetE.getHeadVocNl();
            case "hu": return phraseSetE.getHeadVocHu();
            case "km": return phraseSetE.getHeadVocKm();
            case "hy": return phraseSetE.getHeadVocHy();
            case "hr": return phraseSetE.getHeadVocHr();
            case "et": return phraseSetE.getHeadVocEt();
            case "ka": return phraseSetE.getHeadVocKa();
            case "sl": return phraseSetE.getHeadVocSl();
            case "ar": return phraseSetE.getHeadVocAr();
            case "th": return phraseSetE.getHeadVocTh();
            // As in selectCategoryTitle, "am", "bn", "en" and unlisted codes all share getHeadVocEn().
            case "am": return phraseSetE.getHeadVocEn();
            case "az": return phraseSetE.getHeadVocAz();
            case "vi": return phraseSetE.getHeadVocVi();
            case "sv": return phraseSetE.getHeadVocSv();
            case "tr": return phraseSetE.getHeadVocTr();
            case "sr": return phraseSetE.getHeadVocSr();
            case "lv": return phraseSetE.getHeadVocLv();
            case "kk": return phraseSetE.getHeadVocKk();
            case "fi": return phraseSetE.getHeadVocFi();
            case "uk": return phraseSetE.getHeadVocUk();
            case "da": return phraseSetE.getHeadVocDa();
            case "ro": return phraseSetE.getHeadVocRo();
            case "af": return phraseSetE.getHeadVocAf();
            case "be": return phraseSetE.getHeadVocBe();
            case "el": return phraseSetE.getHeadVocEl();
            case "ja": return phraseSetE.getHeadVocJa();
            case "pl": return phraseSetE.getHeadVocPl();
            case "sk": return phraseSetE.getHeadVocSk();
            // There is no "lo" case, so Lao gets the getHeadVocEn() default here too.
            case "lt","lit": return phraseSetE.getHeadVocLt();
            case "bn": return phraseSetE.getHeadVocEn();
            case "en": return phraseSetE.getHeadVocEn();
            default: return phraseSetE.getHeadVocEn();
        }
    }

    /**
     * Returns the VocabularyItem text. "am", "bn", "en" and unknown codes all share getVocLanEn().
     */
    public String selectPhraseSetC(VocabularyItem vocabularyItem, String language) {
        switch (language) {
            case "de": return vocabularyItem.getVocLanDe();
            case "es": return vocabularyItem.getVocLanEs();
            case "id","in": return vocabularyItem.getVocLanId();
            case "ru": return vocabularyItem.getVocLanRu();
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
            case "en": return vocabularyItem.getVocLanEn();
            default: return vocabularyItem.getVocLanEn();
        }
    }
}
