/*
 * Shows category names in a list and reports the CategoryEntity that was tapped through a
 * callback. The list is fixed when the adapter is built and the adapter has no method to change
 * it, so showing other categories means building a new adapter.
 */
package com.project.onnetplayer.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norberex.iptv.datamodule.database.modules.category.CategoryEntity
import com.project.onnetplayer.R

/**
 * The callback receives the whole entity, so callers can read more than the name shown.
 */
class CategoryAdapter(
    private val categoryList: List<CategoryEntity>,
    private val onCategorySelected: (CategoryEntity) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_category, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categoryList[position]
        // Only categoryName is shown; each row displays the entity at its own position.
        holder.categoryNameTextView.text = category.categoryName

        // Handle item click
        holder.itemView.setOnClickListener {
            onCategorySelected(category)
        }
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoryNameTextView: TextView = itemView.findViewById(R.id.categoryNameTextView)
    }
}
