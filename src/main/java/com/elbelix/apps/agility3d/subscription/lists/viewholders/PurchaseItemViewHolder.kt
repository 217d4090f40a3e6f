/*
 * Renders one purchase row through data binding and switches its buy button between showing text
 * and showing a loading wheel. bind marks bought items with a checkmark on a disabled,
 * primary-coloured button. toggleButtonLoadState uses savedButtonText to bring back the text that
 * the wheel replaced. Instances come only from createFromParent, because the constructor is
 * private.
 */
package com.elbelix.apps.agility3d.subscription.lists.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.databinding.ItemPurchaseBinding
import com.elbelix.apps.agility3d.subscription.data.PurchaseItemData
import com.elbelix.apps.agility3d.subscription.lists.PurchaseItemListener

/**
 * ViewHolder responsible for the rendering of individual purchase entries in the list. Also responsible
 * for toggling the loading UI states of the item it displays
 *
 */
class PurchaseItemViewHolder private constructor(private val binding: ItemPurchaseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Last non-empty button text, restored when the wheel hides; it is empty before the first
     * toggle.
     */
    private var savedButtonText: String = ""

    fun bind(
        purchaseItemData: PurchaseItemData,
        clickListener: PurchaseItemListener
    ) {
        binding.purchaseItemData = purchaseItemData
        binding.clickListener = clickListener
        if (binding.purchaseItemData!!.bought) {
            binding.loadingWheel.visibility = View.GONE
            binding.buyBtn.text = binding.buyBtn.context.getString(R.string.checkmark_symbol)
            binding.buyBtn.isEnabled = false
            binding.buyBtn.setBackgroundColor(
                ContextCompat.getColor(
                    binding.buyBtn.context,
                    R.color.colorPrimary
                )
            )
        }
        // Applies the binding variables right away instead of on the next frame.
        binding.executePendingBindings()
    }

    fun toggleButtonLoadState() {
        // Example: a button reading Buy with the wheel gone saves Buy, clears the text and shows
        // the wheel; the next call sees empty text, keeps Buy saved, hides the wheel and restores
        // Buy.
        if (binding.buyBtn.text.isNotEmpty()) {
            //If we have text save the text
            savedButtonText = binding.buyBtn.text.toString()
        }
        var buttonText = savedButtonText
        if (binding.loadingWheel.visibility == View.GONE) {
            buttonText = ""
            binding.loadingWheel.visibility = View.VISIBLE
        } else {
            binding.loadingWheel.visibility = View.GONE
        }
        binding.buyBtn.text = buttonText
    }

    companion object {
        fun createFromParent(parent: ViewGroup): PurchaseItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // The RecyclerView attaches the item view itself, so attachToParent stays false
            val binding = ItemPurchaseBinding.inflate(layoutInflater, parent, false)
            return PurchaseItemViewHolder(binding)
        }
    }
}
