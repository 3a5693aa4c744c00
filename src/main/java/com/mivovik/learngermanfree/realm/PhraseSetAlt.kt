/*
 * Realm model for one phrase row. The class is open so that Realm's generated proxies can subclass
 * it, and the init block gives every non-null Kotlin property a starting value. Every property
 * except isFavorite is @Required, so Realm stores none of them as null.
 */
package com.mivovik.learngermanfree.realm

import io.realm.RealmObject
import io.realm.annotations.Required

/**
 * One phrase: its category key, the favourite flag, its sound and its text in each language.
 * The text fields are named as the search preferences name them ("lan" + code).
 */
open class PhraseSetAlt : RealmObject() {
    /**
     * A plain String key, empty in a new object; rows are grouped by matching it.
     */
    @Required var dorbenoCategory: String
    var isFavorite: Boolean
    /**
     * Holds the sound's name, not its audio, and is empty in a new object.
     */
    @Required var soundName: String
    /**
     * Each lan column holds the phrase text for its suffix; Realm maps each property to a column
     * of the same name, so renaming one changes the schema.
     */
    @Required var lanAf: String
    @Required var lanAm: String
    @Required var lanAr: String
    @Required var lanAz: String
    @Required var lanBe: String
    @Required var lanBg: String
    @Required var lanBn: String
    @Required var lanCs: String
    @Required var lanDa: String
    @Required var lanDe: String
    @Required var lanEl: String
    @Required var lanEn: String
    @Required var lanEs: String
    @Required var lanEt: String
    @Required var lanFa: String
    @Required var lanFi: String
    @Required var lanFil: String
    @Required var lanFr: String
    @Required var lanHe: String
    @Required var lanHi: String
    @Required var lanHr: String
    @Required var lanHu: String
    @Required var lanHy: String
    @Required var lanId: String
    @Required var lanIs: String
    @Required var lanIt: String
    @Required var lanJa: String
    @Required var lanKa: String
    @Required var lanKk: String
    @Required var lanKm: String
    @Required var lanKo: String
    @Required var lanLo: String
    @Required var lanLt: String
    @Required var lanLv: String
    @Required var lanMs: String
    @Required var lanNb: String
    @Required var lanNl: String
    @Required var lanPl: String
    @Required var lanPt: String
    @Required var lanRo: String
    @Required var lanRu: String
    @Required var lanSk: String
    @Required var lanSl: String
    @Required var lanSr: String
    @Required var lanSv: String
    @Required var lanTh: String
    @Required var lanTr: String
    @Required var lanUk: String
    @Required var lanVi: String
    @Required var lanYua: String
    @Required var lanZh: String

    /**
     * Runs on every construction, including the no-argument one Realm uses, so an unsaved row has
     * empty texts, no sound name and isFavorite false.
     */
    init {
        this.dorbenoCategory = ""
        this.isFavorite = false
        this.soundName = ""
        this.lanAf = ""
        this.lanAm = ""
        this.lanAr = ""
        this.lanAz = ""
        this.lanBe = ""
        this.lanBg = ""
        this.lanBn = ""
        this.lanCs = ""
        this.lanDa = ""
        this.lanDe = ""
        this.lanEl = ""
        this.lanEn = ""
        this.lanEs = ""
        this.lanEt = ""
        this.lanFa = ""
        this.lanFi = ""
        this.lanFil = ""
        this.lanFr = ""
        this.lanHe = ""
        this.lanHi = ""
        this.lanHr = ""
        this.lanHu = ""
        this.lanHy = ""
        this.lanId = ""
        this.lanIs = ""
        this.lanIt = ""
        this.lanJa = ""
        this.lanKa = ""
        this.lanKk = ""
        this.lanKm = ""
        this.lanKo = ""
        this.lanLo = ""
        this.lanLt = ""
        this.lanLv = ""
        this.lanMs = ""
        this.lanNb = ""
        this.lanNl = ""
        this.lanPl = ""
        this.lanPt = ""
        this.lanRo = ""
        this.lanRu = ""
        this.lanSk = ""
        this.lanSl = ""
        this.lanSr = ""
        this.lanSv = ""
        this.lanTh = ""
        this.lanTr = ""
        this.lanUk = ""
        this.lanVi = ""
        this.lanYua = ""
        this.lanZh = ""
    }
}
