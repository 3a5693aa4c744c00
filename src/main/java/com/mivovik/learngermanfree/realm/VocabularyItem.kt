/*
 * Realm model of one vocabulary word: its category, a favourite flag, a note, a sound name and one
 * text per language code, each stored as a Realm column under its property name. Realm creates
 * instances itself through the no-argument constructor, so the class is open and every property
 * gets its starting value in the init block instead of from constructor parameters.
 */
package com.mivovik.learngermanfree.realm

import io.realm.RealmObject
import io.realm.annotations.Required

/**
 * One word of a vocabulary category: the favourite flag, its note, its sound and its text in
 * each language, named as the search preferences name them ("vocLan" + code).
 */
open class VocabularyItem : RealmObject() {
    @Required var vocabularyCategory: String
    /**
     * Tests flip this flag through setVocIsFavorite to change how many words the favourites
     * category holds, and an exercise screen closes at once when that number is too small for it.
     */
    var vocIsFavorite: Boolean
    @Required var note: String
    @Required var soundName: String
    /**
     * Property names double as query keys: other code filters on the string "vocLanEn", so
     * renaming a field breaks such queries as well as the stored schema.
     */
    @Required var vocLanAf: String
    @Required var vocLanAr: String
    @Required var vocLanAz: String
    @Required var vocLanBe: String
    @Required var vocLanBg: String
    @Required var vocLanCs: String
    @Required var vocLanDa: String
    @Required var vocLanDe: String
    @Required var vocLanEl: String
    @Required var vocLanEn: String
    @Required var vocLanEs: String
    @Required var vocLanEt: String
    @Required var vocLanFa: String
    @Required var vocLanFi: String
    @Required var vocLanFil: String
    @Required var vocLanFr: String
    @Required var vocLanHe: String
    @Required var vocLanHi: String
    @Required var vocLanHr: String
    @Required var vocLanHu: String
    @Required var vocLanHy: String
    @Required var vocLanId: String
    @Required var vocLanIs: String
    @Required var vocLanIt: String
    @Required var vocLanJa: String
    @Required var vocLanKa: String
    @Required var vocLanKk: String
    @Required var vocLanKm: String
    @Required var vocLanKo: String
    @Required var vocLanLt: String
    @Required var vocLanLv: String
    @Required var vocLanMs: String
    @Required var vocLanNb: String
    @Required var vocLanNl: String
    @Required var vocLanPl: String
    @Required var vocLanPt: String
    @Required var vocLanRo: String
    @Required var vocLanRu: String
    @Required var vocLanSk: String
    @Required var vocLanSl: String
    @Required var vocLanSr: String
    @Required var vocLanSv: String
    @Required var vocLanTh: String
    @Required var vocLanTr: String
    @Required var vocLanUk: String
    @Required var vocLanVi: String
    @Required var vocLanYua: String
    @Required var vocLanZh: String

    /**
     * Kotlin needs each non-null property set before use, and Realm calls the no-argument
     * constructor, so this block is where every column gets its default: an empty text and not a
     * favourite.
     */
    init {
        this.vocabularyCategory = ""
        this.vocIsFavorite = false
        this.note = ""
        this.soundName = ""
        this.vocLanAf = ""
        this.vocLanAr = ""
        this.vocLanAz = ""
        this.vocLanBe = ""
        this.vocLanBg = ""
        this.vocLanCs = ""
        this.vocLanDa = ""
        this.vocLanDe = ""
        this.vocLanEl = ""
        this.vocLanEn = ""
        this.vocLanEs = ""
        this.vocLanEt = ""
        this.vocLanFa = ""
        this.vocLanFi = ""
        this.vocLanFil = ""
        this.vocLanFr = ""
        this.vocLanHe = ""
        this.vocLanHi = ""
        this.vocLanHr = ""
        this.vocLanHu = ""
        this.vocLanHy = ""
        this.vocLanId = ""
        this.vocLanIs = ""
        this.vocLanIt = ""
        this.vocLanJa = ""
        this.vocLanKa = ""
        this.vocLanKk = ""
        this.vocLanKm = ""
        this.vocLanKo = ""
        this.vocLanLt = ""
        this.vocLanLv = ""
        this.vocLanMs = ""
        this.vocLanNb = ""
        this.vocLanNl = ""
        this.vocLanPl = ""
        this.vocLanPt = ""
        this.vocLanRo = ""
        this.vocLanRu = ""
        this.vocLanSk = ""
        this.vocLanSl = ""
        this.vocLanSr = ""
        this.vocLanSv = ""
        this.vocLanTh = ""
        this.vocLanTr = ""
        this.vocLanUk = ""
        this.vocLanVi = ""
        this.vocLanYua = ""
        this.vocLanZh = ""
    }
}
