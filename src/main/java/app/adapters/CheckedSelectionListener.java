/*
 * Click handler for a file row's checkbox that copies the box's checked state onto the file at a
 * fixed index in SelectedFileAdapter's files list. Because the position is captured at
 * construction, it keeps writing to that index even if rows later shift.
 */
package app.adapters;

import android.view.View;

public class CheckedSelectionListener implements View.OnClickListener
{
	public final int position;
	public final SelectedFileAdapter.SelectedFileViewHolder viewHolder;
	public final SelectedFileAdapter adapter;
	
	@Override
	public void onClick(View v)
	{
		boolean selected = viewHolder.binding.checkBox.isChecked();
		adapter.files.get(position).setSelected(selected);
	}
	
	public CheckedSelectionListener(SelectedFileAdapter adapter, SelectedFileAdapter.SelectedFileViewHolder viewHolder, int position)
	{
		this.adapter = adapter;
		this.viewHolder = viewHolder;
		this.position = position;
	}
	
}
