/*
 * Shows CompetencyModel rows in a RecyclerView, all as chart cards or all as legend cards,
 * depending on the constructor's type. swapData replaces the list and redraws every row.
 * onCreateViewHolder and onBindViewHolder branch on that same type. Chart cards get a progress bar
 * recoloured by colorProgressBar, take colours in turn from a shared counter, and report taps with
 * the model and its position.
 */
package app.adapters

import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CompetencyBinding2
import app.databinding.CompetencyItemBinding
import app.filter.callbacks.GenericIndexListener as OnCardClickListener
import `in`.privevex.ClassRoomAppController
import `in`.privevex.models.CompetencyModel
import `in`.privevex.student.R

/**
 * type 0 selects the chart card and any other value the legend card. A null clickListener makes
 * taps do nothing.
 */
class CompetencyListAdapter(
      val clickListener: OnCardClickListener?,
      val type: Int
) :
      RecyclerView.Adapter<RecyclerView.ViewHolder>() {


   inner class CompetencyViewHolder(val binding: CompetencyItemBinding) : RecyclerView.ViewHolder(binding.root)
   inner class CriteriaLegendsViewHolder(val binding: CompetencyBinding2) : RecyclerView.ViewHolder(binding.root)

   private var data: List<CompetencyModel> = ArrayList()
   /**
    * This counter is shared by all bindings, so a card's colour follows the order in which cards
    * are bound, not its position. A card bound again after scrolling may get another colour.
    */
   var colorPosition=0
   val progressColors =ClassRoomAppController.getInstance().resources.getIntArray(R.array.competencyColors)

   fun swapData(data: List<CompetencyModel>) {
      this.data = data
      notifyDataSetChanged()
   }


   override fun onCreateViewHolder(
         parent: ViewGroup,
         viewType: Int
   ): RecyclerView.ViewHolder {
      return if (viewType == 0) {
         val binding: CompetencyItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.card_my_performance_chart, parent, false)

         CompetencyViewHolder(binding)
      } else {
         val binding2: CompetencyBinding2 = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.card_sub_compentency_legends, parent, false)

         CriteriaLegendsViewHolder(binding2)
      }

   }

   /**
    * Every row reports the same view type, so onBindViewHolder can test type and get the same
    * answer as the holder's view type.
    */
   override fun getItemViewType(position: Int): Int {
      return type
   }

   override fun getItemCount(): Int {
      return data.size
   }

   override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
      if (type == 0) {
         val holder = viewHolder as CompetencyViewHolder
         val model = data[position]
         val itemView = holder.itemView
         with(holder.binding) {
            // Cycle through the competency colours, starting over after index 28
            colorPosition = if (colorPosition > 27) {
               0
            } else {
               colorPosition + 1

            }
            colorProgressBar(progressBar, progressColors[colorPosition])
            progressBar.progress = 1
            // max is set before the real value so that a percentage up to 100 is not clamped
            // against an earlier max.
            progressBar.max = 100
            progressBar.progress = model.percentage.toInt()
            setCompetency(model)

            // adapterPosition is read when the card is tapped, so it reflects list changes made
            // after binding.
            holder.itemView.setOnClickListener { clickListener?.onGenericIndex(model, holder.adapterPosition) }
         }
      } else {
         val holder = viewHolder as CriteriaLegendsViewHolder
         val model = data[position]
         with(holder.binding) {

            setCompetency(model)

         }
      }

   }


   private fun colorProgressBar(bar: ProgressBar, colorProgressBarCourse: Int) {
      // The cast needs the layout to give the bar a LayerDrawable. mutate keeps the new layers
      // from changing other bars that share its drawable state.
      val d = bar.progressDrawable as LayerDrawable
      d.mutate()
      // 4dp corner radius in pixels
      val radius = bar.context.resources.displayMetrics.densityDpi.toFloat() / 160 * 4
      val radii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
      val roundRectShape =
            RoundRectShape(radii, null, null)
      val shapeDrawable = ShapeDrawable(roundRectShape)
      shapeDrawable.paint.color = app.util.AppUtils.getColor(R.color.colorDeviationProgressDefault)
      d.setDrawableByLayerId(android.R.id.background, shapeDrawable)

      val shape = GradientDrawable()
      shape.shape = GradientDrawable.RECTANGLE
      shape.setColor(colorProgressBarCourse)

      shape.cornerRadius = radius


      // The ClipDrawable shows a share of the colour shape from the start edge, sized by the level
      // that ProgressBar sets from its progress.
      d.setDrawableByLayerId(
            android.R.id.progress,
            ClipDrawable(shape, Gravity.START, ClipDrawable.HORIZONTAL)
      )

      bar.progressDrawable = d
   }

}
