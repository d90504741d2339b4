/*
 * Compares old and new Language lists for DiffUtil: rows match by languageName, and contents match
 * only when all fields are equal.
 */
package com.draledor.proturbofastvpnfree.listener

import androidx.recyclerview.widget.DiffUtil
import com.draledor.proturbofastvpnfree.model.Language

/**
 * The constructor takes the new list first and the old list second.
 */
class LangDiffCallBack(private val newList: ArrayList<Language>, private val oldList: ArrayList<Language>) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].languageName == newList[newItemPosition].languageName
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Data-class equality covers all five fields, viewType included.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
