/*
 * Realm model for one phrase category: a key, an image name and one name column for each language
 * suffix. The class is open because Realm's generated proxy classes subclass it. Every property is
 * @Required, so Realm stores none of them as null. Kotlin also needs each non-null property to
 * start with a value, which the init block supplies as an empty string.
 */
package com.mivovik.learngermanfree.realm

import io.realm.RealmObject
import io.realm.annotations.Required

/**
 * A phrase category of the home grid: its key, its image and its name in each language.
 */
open class PhraseSet : RealmObject() {
    /**
     * The category key, held as a plain String; a new object starts with it empty.
     */
    @Required var phraseCategory: String
    /**
     * An image reference stored as a String, not as a resource id.
     */
    @Required var phraseImage: String
    /**
     * Each catPhr column holds the category's name in the language of its suffix, and Realm maps
     * every property to its own column by name, so renaming one changes the schema.
     */
    @Required var catPhrAf: String
    @Required var catPhrAm: String
    @Required var catPhrAr: String
    @Required var catPhrAz: String
    @Required var catPhrBe: String
    @Required var catPhrBg: String
    @Required var catPhrBn: String
    @Required var catPhrCs: String
    @Required var catPhrDa: String
    @Required var catPhrDe: String
    @Required var catPhrEl: String
    @Required var catPhrEn: String
    @Required var catPhrEs: String
    @Required var catPhrEt: String
    @Required var catPhrFa: String
    @Required var catPhrFi: String
    @Required var catPhrFil: String
    @Required var catPhrFr: String
    @Required var catPhrHe: String
    @Required var catPhrHi: String
    @Required var catPhrHr: String
    @Required var catPhrHu: String
    @Required var catPhrHy: String
    @Required var catPhrId: String
    @Required var catPhrIs: String
    @Required var catPhrIt: String
    @Required var catPhrJa: String
    @Required var catPhrKa: String
    @Required var catPhrKk: String
    @Required var catPhrKm: String
    @Required var catPhrKo: String
    @Required var catPhrLo: String
    @Required var catPhrLt: String
    @Required var catPhrLv: String
    @Required var catPhrMs: String
    @Required var catPhrNb: String
    @Required var catPhrNl: String
    @Required var catPhrPl: String
    @Required var catPhrPt: String
    @Required var catPhrRo: String
    @Required var catPhrRu: String
    @Required var catPhrSk: String
    @Required var catPhrSl: String
    @Required var catPhrSr: String
    @Required var catPhrSv: String
    @Required var catPhrTh: String
    @Required var catPhrTr: String
    @Required var catPhrUk: String
    @Required var catPhrVi: String
    @Required var catPhrYua: String
    @Required var catPhrZh: String

    /**
     * Runs on every construction, including Realm's own no-argument one, so a new object has empty
     * strings until its fields are set; objects read from the database carry their stored values
     * instead.
     */
    init {
        this.phraseCategory = ""
        this.phraseImage = ""
        this.catPhrAf = ""
        this.catPhrAm = ""
        this.catPhrAr = ""
        this.catPhrAz = ""
        this.catPhrBe = ""
        this.catPhrBg = ""
        this.catPhrBn = ""
        this.catPhrCs = ""
        this.catPhrDa = ""
        this.catPhrDe = ""
        this.catPhrEl = ""
        this.catPhrEn = ""
        this.catPhrEs = ""
        this.catPhrEt = ""
        this.catPhrFa = ""
        this.catPhrFi = ""
        this.catPhrFil = ""
        this.catPhrFr = ""
        this.catPhrHe = ""
        this.catPhrHi = ""
        this.catPhrHr = ""
        this.catPhrHu = ""
        this.catPhrHy = ""
        this.catPhrId = ""
        this.catPhrIs = ""
        this.catPhrIt = ""
        this.catPhrJa = ""
        this.catPhrKa = ""
        this.catPhrKk = ""
        this.catPhrKm = ""
        this.catPhrKo = ""
        this.catPhrLo = ""
        this.catPhrLt = ""
        this.catPhrLv = ""
        this.catPhrMs = ""
        this.catPhrNb = ""
        this.catPhrNl = ""
        this.catPhrPl = ""
        this.catPhrPt = ""
        this.catPhrRo = ""
        this.catPhrRu = ""
        this.catPhrSk = ""
        this.catPhrSl = ""
        this.catPhrSr = ""
        this.catPhrSv = ""
        this.catPhrTh = ""
        this.catPhrTr = ""
        this.catPhrUk = ""
        this.catPhrVi = ""
        this.catPhrYua = ""
        this.catPhrZh = ""
    }
}
