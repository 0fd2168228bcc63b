/*
 * Binds each InternshipParameterPojo into a row_internship_parameter layout through its
 * InternshipParameterBinding. The holder keeps only the binding, so every bind sets the parameter
 * and applies it at once. Rows take no clicks, and the adapter only reads the list it was given.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InternshipParameterBinding
import `in`.privevex.models.InternshipParameterPojo
import `in`.privevex.student.R

/** Legend of the internship charts: one row (colour swatch and name) per parameter. */
class ParameterLegendAdapter(
      private val parameters: List<InternshipParameterPojo>,
      private val context: Context
) : RecyclerView.Adapter<ParameterLegendAdapter.LegendViewHolder>() {

   class LegendViewHolder(val binding: InternshipParameterBinding) : RecyclerView.ViewHolder(binding.root)

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegendViewHolder {
      /**
       * Inflates with the constructor's context rather than the parent's; false leaves attaching
       * the row to RecyclerView.
       */
      val binding: InternshipParameterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_internship_parameter, parent, false)
      return LegendViewHolder(binding)
   }

   override fun onBindViewHolder(holder: LegendViewHolder, position: Int) {
      holder.binding.setInternshipParameter(parameters[position])
      // Applies the parameter immediately, so a recycled row never shows the previous swatch and
      // name for a frame.
      holder.binding.executePendingBindings()
   }

   override fun getItemCount(): Int = parameters.size
}
