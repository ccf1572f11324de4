// Stand-in for LastAdapter (com.github.nitrico.lastadapter, not served by any registry): a RecyclerView adapter
// that inflates each item's layout through DataBindingUtil, sets the item as the binding variable and follows
// the changes of an ObservableList.
package com.github.nitrico.lastadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.OnRebindCallback
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class LastAdapter @JvmOverloads constructor(
    private val list: List<Any>,
    private val variable: Int? = null,
    stableIds: Boolean = false
) : RecyclerView.Adapter<Holder<ViewDataBinding>>() {

    private val dataInvalidation = Any()
    private val callback = ObservableListCallback(this)
    private var recyclerView: RecyclerView? = null
    private var inflater: LayoutInflater? = null

    private val map = mutableMapOf<Class<*>, BaseType>()
    private var layoutHandler: LayoutHandler? = null
    private var typeHandler: TypeHandler? = null

    init {
        setHasStableIds(stableIds)
    }

    @JvmOverloads
    fun <T : Any> map(clazz: Class<T>, layout: Int, variable: Int? = null) = apply { map[clazz] = BaseType(layout, variable) }

    inline fun <reified T : Any> map(layout: Int, variable: Int? = null) = map(T::class.java, layout, variable)

    fun <T : Any> map(clazz: Class<T>, type: AbsType<*>) = apply { map[clazz] = type }

    inline fun <reified T : Any> map(type: AbsType<*>) = map(T::class.java, type)

    inline fun <reified T : Any, B : ViewDataBinding> map(layout: Int, variable: Int? = null, noinline f: (Type<B>.() -> Unit)? = null) =
        map(T::class.java, Type<B>(layout, variable).apply { f?.invoke(this) })

    fun handler(handler: Handler) = apply {
        when (handler) {
            is LayoutHandler -> {
                if (variable == null) throw IllegalStateException("No variable specified in LastAdapter constructor")
                layoutHandler = handler
            }
            is TypeHandler -> typeHandler = handler
        }
    }

    inline fun layout(crossinline f: (Any, Int) -> Int) = handler(object : LayoutHandler {
        override fun getItemLayout(item: Any, position: Int) = f(item, position)
    })

    inline fun type(crossinline f: (Any, Int) -> AbsType<*>?) = handler(object : TypeHandler {
        override fun getItemType(item: Any, position: Int) = f(item, position)
    })

    fun into(recyclerView: RecyclerView) = apply { recyclerView.adapter = this }

    override fun onCreateViewHolder(view: ViewGroup, viewType: Int): Holder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater ?: LayoutInflater.from(view.context), viewType, view, false)
        val holder = Holder(binding)
        binding.addOnRebindCallback(object : OnRebindCallback<ViewDataBinding>() {
            override fun onPreBind(binding: ViewDataBinding) = recyclerView?.isComputingLayout ?: false
            override fun onCanceled(binding: ViewDataBinding) {
                if (recyclerView?.isComputingLayout != false) return
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) notifyItemChanged(position, dataInvalidation)
            }
        })
        return holder
    }

    override fun onBindViewHolder(holder: Holder<ViewDataBinding>, position: Int) {
        val type = getType(position)!!
        holder.binding.setVariable(getVariable(type), list[position])
        holder.binding.executePendingBindings()
        @Suppress("UNCHECKED_CAST")
        if (type is AbsType<*>) {
            if (!holder.created) notifyCreate(holder, type as AbsType<ViewDataBinding>)
            notifyBind(holder, type as AbsType<ViewDataBinding>)
        }
    }

    override fun onBindViewHolder(holder: Holder<ViewDataBinding>, position: Int, payloads: List<Any>) {
        if (payloads.isNotEmpty() && payloads.all { it === dataInvalidation }) holder.binding.executePendingBindings()
        else super.onBindViewHolder(holder, position, payloads)
    }

    override fun onViewRecycled(holder: Holder<ViewDataBinding>) {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION && position < list.size) {
            val type = getType(position)
            @Suppress("UNCHECKED_CAST")
            if (type is AbsType<*>) notifyRecycle(holder, type as AbsType<ViewDataBinding>)
        }
    }

    /**
     * Here an item's id is its hashCode, so equal items share an id. LastAdapter instead needs
     * every item to implement its StableId interface, and throws for an item that does not.
     */
    override fun getItemId(position: Int): Long =
        if (hasStableIds()) list[position].hashCode().toLong() else super.getItemId(position)

    override fun getItemCount() = list.size

    override fun onAttachedToRecyclerView(rv: RecyclerView) {
        @Suppress("UNCHECKED_CAST")
        if (recyclerView == null && list is ObservableList<*>) (list as ObservableList<Any>).addOnListChangedCallback(callback)
        recyclerView = rv
        inflater = LayoutInflater.from(rv.context)
    }

    override fun onDetachedFromRecyclerView(rv: RecyclerView) {
        @Suppress("UNCHECKED_CAST")
        if (recyclerView != null && list is ObservableList<*>) (list as ObservableList<Any>).removeOnListChangedCallback(callback)
        recyclerView = null
    }

    override fun getItemViewType(position: Int) =
        layoutHandler?.getItemLayout(list[position], position)
            ?: typeHandler?.getItemType(list[position], position)?.layout
            ?: getType(position)?.layout
            ?: throw RuntimeException("Invalid object at position $position: ${list[position].javaClass}")

    private fun getType(position: Int): BaseType? =
        typeHandler?.getItemType(list[position], position) ?: map[list[position].javaClass]
            ?: layoutHandler?.let { BaseType(it.getItemLayout(list[position], position)) }

    private fun getVariable(type: BaseType) = type.variable ?: variable
        ?: throw IllegalStateException("No variable specified for type ${type.javaClass.simpleName}")

    private fun notifyCreate(holder: Holder<ViewDataBinding>, type: AbsType<ViewDataBinding>) {
        when (type) {
            is Type -> {
                type.onClick?.let { action -> holder.itemView.setOnClickListener { action(holder) } }
                type.onLongClick?.let { action -> holder.itemView.setOnLongClickListener { action(holder); true } }
                type.onCreate?.invoke(holder)
            }
            is ItemType -> type.onCreate(holder)
        }
        holder.created = true
    }

    private fun notifyBind(holder: Holder<ViewDataBinding>, type: AbsType<ViewDataBinding>) {
        when (type) {
            is Type -> type.onBind?.invoke(holder)
            is ItemType -> type.onBind(holder)
        }
    }

    private fun notifyRecycle(holder: Holder<ViewDataBinding>, type: AbsType<ViewDataBinding>) {
        when (type) {
            is Type -> type.onRecycle?.invoke(holder)
            is ItemType -> type.onRecycle(holder)
        }
    }

    private class ObservableListCallback(private val adapter: LastAdapter) :
        ObservableList.OnListChangedCallback<ObservableList<Any>>() {
        override fun onChanged(sender: ObservableList<Any>) = adapter.notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<Any>, positionStart: Int, itemCount: Int) =
            adapter.notifyItemRangeChanged(positionStart, itemCount)
        override fun onItemRangeInserted(sender: ObservableList<Any>, positionStart: Int, itemCount: Int) =
            adapter.notifyItemRangeInserted(positionStart, itemCount)
        override fun onItemRangeMoved(sender: ObservableList<Any>, fromPosition: Int, toPosition: Int, itemCount: Int) {
            repeat(itemCount) { adapter.notifyItemMoved(fromPosition + it, toPosition + it) }
        }
        override fun onItemRangeRemoved(sender: ObservableList<Any>, positionStart: Int, itemCount: Int) =
            adapter.notifyItemRangeRemoved(positionStart, itemCount)
    }
}
