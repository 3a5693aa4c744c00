package app.dorbeno;

import app.handlers.PhraseSet;
import app.handlers.PhraseSetAlt;
import app.handlers.PhraseSetD;
import app.handlers.PhraseSetE;
import app.handlers.VocabularyItem;

/**
 * Maps a language code to the matching localized string accessor on each phrase holder. Every
 * switch throws NullPointerException for a null language, because Java string switches do.
 */
public class PhraseLanguageMapper {
    /**
     * Returns the PhraseSet text for the language. Unknown codes fall back to o(), the same
     * accessor used for "en".
     */
    public String selectPhraseSet(PhraseSet phraseSet, String language) {
        switch (language) {
            case "de": return phraseSet.m();
            case "es": return phraseSet.p();
            // "in" is the legacy Java locale code for Indonesian, so both forms map to the same
            // text.
            case "id","in": return phraseSet.A();
            case "ru": return phraseSet.R();
            case "ja": return phraseSet.D();
            case "fr": return phraseSet.u();
            // Three-letter codes such as "yua" and "fil" only match if the caller passes them
            // exactly as written.
            case "yua": return phraseSet.a0();
            case "pt": return phraseSet.P();
            case "fil": return phraseSet.t();
            case "nb": return phraseSet.M();
            case "ko": return phraseSet.H();
            case "is": return phraseSet.B();
            case "bn": return phraseSet.j();
            case "hi": return phraseSet.w();
            case "fa": return phraseSet.r();
            case "it": return phraseSet.C();
            // "iw" is the legacy Java locale code for Hebrew, so it is matched alongside "he".
            case "he","iw": return phraseSet.v();
            case "zh": return phraseSet.b0();
            case "cs": return phraseSet.k();
            case "bg": return phraseSet.i();
            case "ms": return phraseSet.L();
            case "nl": return phraseSet.N();
            case "hu": return phraseSet.y();
            case "km": return phraseSet.G();
            case "hy": return phraseSet.z();
            case "hr": return phraseSet.x();
            case "et": return phraseSet.q();
            case "ka": return phraseSet.E();
            case "sl": return phraseSet.T();
            case "ar": return phraseSet.f();
            case "th": return phraseSet.W();
            case "am": return phraseSet.e();
            case "az": return phraseSet.g();
            case "vi": return phraseSet.Z();
            case "sv": return phraseSet.V();
            case "tr": return phraseSet.X();
            case "sr": return phraseSet.U();
            case "lv": return phraseSet.K();
            case "kk": return phraseSet.F();
            case "fi": return phraseSet.s();
            case "uk": return phraseSet.Y();
            case "da": return phraseSet.l();
            case "ro": return phraseSet.Q();
            case "af": return phraseSet.d();
            case "be": return phraseSet.h();
            case "el": return phraseSet.n();
            case "pl": return phraseSet.O();
            case "sk": return phraseSet.S();
            case "lo": return phraseSet.I();
            // "lit" is accepted as an alternative code for Lithuanian alongside "lt".
            case "lt","lit": return phraseSet.J();
            case "en": return phraseSet.o();
            // Every unmatched code, including an empty string and odd casing such as "DE", gets
            // the o() text.
            default: return phraseSet.o();
        }
    }

    /**
     * Returns the PhraseSetAlt text for the language. There is no "en" case here, so English
     * reaches the default p().
     */
    public String selectPhraseSetAlt(PhraseSetAlt phraseSetAlt, String language) {
        switch (language) {
            case "de": return phraseSetAlt.n();
            case "es": return phraseSetAlt.q();
            case "id","in": return phraseSetAlt.B();
            case "ru": return phraseSetAlt.S();
            case "fr": return phraseSetAlt.v();
            case "yua": return phraseSetAlt.b0();
            case "fil": return phraseSetAlt.u();
            case "pt": return phraseSetAlt.Q();
            case "nb": return phraseSetAlt.N();
            case "ko": return phraseSetAlt.I();
            case "is": return phraseSetAlt.C();
            case "bn": return phraseSetAlt.k();
            case "hi": return phraseSetAlt.x();
            case "fa": return phraseSetAlt.s();
            case "it": return phraseSetAlt.D();
            case "he","iw": return phraseSetAlt.w();
            case "zh": return phraseSetAlt.c0();
            case "cs": return phraseSetAlt.l();
            case "bg": return phraseSetAlt.j();
            case "ms": return phraseSetAlt.M();
            case "nl": return phraseSetAlt.O();
            case "hu": return phraseSetAlt.z();
            case "km": return phraseSetAlt.H();
            case "hy": return phraseSetAlt.A();
            case "hr": return phraseSetAlt.y();
            case "et": return phraseSetAlt.r();
            case "sl": return phraseSetAlt.U();
            case "ar": return phraseSetAlt.g();
            case "th": return phraseSetAlt.X();
            case "am": return phraseSetAlt.f();
            case "ka": return phraseSetAlt.F();
            case "az": return phraseSetAlt.h();
            case "vi": return phraseSetAlt.a0();
            case "sv": return phraseSetAlt.W();
            case "tr": return phraseSetAlt.Y();
            case "sr": return phraseSetAlt.V();
            case "lv": return phraseSetAlt.L();
            case "kk": return phraseSetAlt.G();
            case "fi": return phraseSetAlt.t();
            case "uk": return phraseSetAlt.Z();
            case "da": return phraseSetAlt.m();
            case "ro": return phraseSetAlt.R();
            case "af": return phraseSetAlt.e();
            case "be": return phraseSetAlt.i();
            case "el": return phraseSetAlt.o();
            // In this switch "ja" sits near the end, but order does not matter because each case
            // label is distinct.
            case "ja": return phraseSetAlt.E();
            case "pl": return phraseSetAlt.P();
            case "sk": return phraseSetAlt.T();
            case "lo": return phraseSetAlt.J();
            case "lt","lit": return phraseSetAlt.K();
            // p() serves English and every unlisted code for PhraseSetAlt.
            default: return phraseSetAlt.p();
        }
    }

    /**
     * Returns the PhraseSetD text. "am", "bn", "en" and unknown codes all resolve to m(), so they
     * share one string.
     */
    public String selectPhraseSetD(PhraseSetD phraseSetD, String language) {
        switch (language) {
            case "de": return phraseSetD.k();
            case "es": return phraseSetD.n();
            case "id","in": return phraseSetD.y();
            case "ru": return phraseSetD.O();
            case "fr": return phraseSetD.s();
            case "yua": return phraseSetD.X();
            case "fil": return phraseSetD.r();
            case "pt": return phraseSetD.M();
            case "nb": return phraseSetD.J();
            case "ko": return phraseSetD.F();
            case "is": return phraseSetD.z();
            case "hi": return phraseSetD.u();
            case "fa": return phraseSetD.p();
            case "it": return phraseSetD.A();
            case "he","iw": return phraseSetD.t();
            case "zh": return phraseSetD.Y();
            case "cs": return phraseSetD.i();
            case "bg": return phraseSetD.h();
            case "ms": return phraseSetD.I();
            case "nl": return phraseSetD.K();
            case "hu": return phraseSetD.w();
            case "km": return phraseSetD.E();
            case "hy": return phraseSetD.x();
            case "hr": return phraseSetD.v();
            case "et": return phraseSetD.o();
            case "ka": return phraseSetD.C();
            case "sl": return phraseSetD.Q();
            case "ar": return phraseSetD.e();
            case "th": return phraseSetD.T();
            // Amharic uses m(), the same accessor as the English fallback at the end of this
            // switch.
            case "am": return phraseSetD.m();
            case "az": return phraseSetD.f();
            case "vi": return phraseSetD.W();
            case "sv": return phraseSetD.S();
            case "tr": return phraseSetD.U();
            case "sr": return phraseSetD.R();
            case "lv": return phraseSetD.H();
            case "kk": return phraseSetD.D();
            case "fi": return phraseSetD.q();
            case "uk": return phraseSetD.V();
            case "da": return phraseSetD.j();
            case "ro": return phraseSetD.N();
            case "af": return phraseSetD.d();
            case "be": return phraseSetD.g();
            case "el": return phraseSetD.l();
            case "ja": return phraseSetD.B();
            case "pl": return phraseSetD.L();
            case "sk": return phraseSetD.P();
            // "lo" has no case in this switch, so Lao falls through to the m() default.
            case "lt","lit": return phraseSetD.G();
            // "bn" returns the same m() text as English in this holder.
            case "bn": return phraseSetD.m();
            case "en": return phraseSetD.m();
            default: return phraseSetD.m();
        }
    }

    /**
     * Returns the PhraseSetE text. Its case layout and accessor letters match selectPhraseSetD one
     * for one.
     */
    public String selectPhraseSetE(PhraseSetE phraseSetE, String language) {
        switch (language) {
            case "de": return phraseSetE.k();
            case "es": return phraseSetE.n();
            case "id","in": return phraseSetE.y();
            case "ru": return phraseSetE.O();
            case "fr": return phraseSetE.s();
            case "yua": return phraseSetE.X();
            case "fil": return phraseSetE.r();
            case "pt": return phraseSetE.M();
            case "nb": return phraseSetE.J();
            case "ko": return phraseSetE.F();
            case "is": return phraseSetE.z();
            case "hi": return phraseSetE.u();
            case "fa": return phraseSetE.p();
            case "it": return phraseSetE.A();
            case "he","iw": return phraseSetE.t();
            case "zh": return phraseSetE.Y();
            case "cs": return phraseSetE.i();
            case "bg": return phraseSetE.h();
            case "ms": return phraseSetE.I();
            case "nl": return phraseSetE.K();
            case "hu": return phraseSetE.w();
            case "km": return phraseSetE.E();
            case "hy": return phraseSetE.x();
            case "hr": return phraseSetE.v();
            case "et": return phraseSetE.o();
            case "ka": return phraseSetE.C();
            case "sl": return phraseSetE.Q();
            case "ar": return phraseSetE.e();
            case "th": return phraseSetE.T();
            // As in selectPhraseSetD, "am", "bn", "en" and unlisted codes all share m().
            case "am": return phraseSetE.m();
            case "az": return phraseSetE.f();
            case "vi": return phraseSetE.W();
            case "sv": return phraseSetE.S();
            case "tr": return phraseSetE.U();
            case "sr": return phraseSetE.R();
            case "lv": return phraseSetE.H();
            case "kk": return phraseSetE.D();
            case "fi": return phraseSetE.q();
            case "uk": return phraseSetE.V();
            case "da": return phraseSetE.j();
            case "ro": return phraseSetE.N();
            case "af": return phraseSetE.d();
            case "be": return phraseSetE.g();
            case "el": return phraseSetE.l();
            case "ja": return phraseSetE.B();
            case "pl": return phraseSetE.L();
            case "sk": return phraseSetE.P();
            // There is no "lo" case, so Lao gets the m() default here too.
            case "lt","lit": return phraseSetE.G();
            case "bn": return phraseSetE.m();
            case "en": return phraseSetE.m();
            default: return phraseSetE.m();
        }
    }

    /**
     * Returns the VocabularyItem text. "am", "bn", "en" and unknown codes all share n().
     */
    public String selectPhraseSetC(VocabularyItem vocabularyItem, String language) {
        switch (language) {
            case "de": return vocabularyItem.l();
            case "es": return vocabularyItem.o();
            case "id","in": return vocabularyItem.z();
            case "ru": return vocabularyItem.P();
            case "ja": return vocabularyItem.C();
            case "fr": return vocabularyItem.t();
            case "yua": return vocabularyItem.Y();
            case "pt": return vocabularyItem.N();
            case "fil": return vocabularyItem.s();
            case "nb": return vocabularyItem.K();
            case "ko": return vocabularyItem.G();
            case "is": return vocabularyItem.A();
            // Bengali maps to n(), the same accessor as the English fallback.
            case "bn": return vocabularyItem.n();
            case "hi": return vocabularyItem.v();
            case "fa": return vocabularyItem.q();
            case "it": return vocabularyItem.B();
            case "he","iw": return vocabularyItem.u();
            case "zh": return vocabularyItem.Z();
            case "cs": return vocabularyItem.j();
            case "bg": return vocabularyItem.i();
            case "ms": return vocabularyItem.J();
            case "nl": return vocabularyItem.L();
            case "hu": return vocabularyItem.x();
            case "km": return vocabularyItem.F();
            case "hy": return vocabularyItem.y();
            case "hr": return vocabularyItem.w();
            case "et": return vocabularyItem.p();
            case "ka": return vocabularyItem.D();
            case "sl": return vocabularyItem.R();
            case "ar": return vocabularyItem.f();
            case "th": return vocabularyItem.U();
            // Amharic also maps to n(), the same as English and the default.
            case "am": return vocabularyItem.n();
            case "az": return vocabularyItem.g();
            case "vi": return vocabularyItem.X();
            case "sv": return vocabularyItem.T();
            case "tr": return vocabularyItem.V();
            case "sr": return vocabularyItem.S();
            case "lv": return vocabularyItem.I();
            case "kk": return vocabularyItem.E();
            case "fi": return vocabularyItem.r();
            case "uk": return vocabularyItem.W();
            case "da": return vocabularyItem.k();
            case "ro": return vocabularyItem.O();
            case "af": return vocabularyItem.e();
            case "be": return vocabularyItem.h();
            case "el": return vocabularyItem.m();
            case "pl": return vocabularyItem.M();
            case "sk": return vocabularyItem.Q();
            // "lo" is absent here as well, so Lao falls through to n().
            case "lt","lit": return vocabularyItem.H();
            case "en": return vocabularyItem.n();
            default: return vocabularyItem.n();
        }
    }
}
