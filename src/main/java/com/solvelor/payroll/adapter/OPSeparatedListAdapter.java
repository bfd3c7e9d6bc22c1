/*
 * Joins several property adapters into one list, with a header row carrying its section title
 * before each section. addSection puts each title into the header adapter and the section map in
 * the same call, so header k matches section k, and the map keeps insertion order. Every position
 * lookup walks the sections in order, subtracting each section's size (its rows plus one header)
 * until the position falls inside one. View types use 0 for headers, and each section's own types
 * are shifted past the types of the sections before it.
 */
package com.solvelor.payroll.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;

import com.solvelor.payroll.activity.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/***
  ListAdapter that separates its elements into sections, each
  preceded by a header row.
*/
public class OPSeparatedListAdapter extends BaseAdapter {
  
  /**
   * Keyed by section title; a LinkedHashMap makes iteration follow the order in which sections
   * were added.
   */
  public final Map<String,OPUserProfileAdapter> sections = new LinkedHashMap<String,OPUserProfileAdapter>();
  public OPHeaderAdapter headers;
  public final static int TYPE_SECTION_HEADER = 0;
  private Context context = null;
  public OPSeparatedListAdapter(Context context) 
  {
    super();
    ArrayList<String> alHeader = new ArrayList<String>();
    headers = new OPHeaderAdapter(context, R.layout.userprofileheaderrow, alHeader);
  }
  
  public void addSection(String section, OPUserProfileAdapter opUserProfileAdapter) 
  {
	headers.add(section);
    sections.put(section, opUserProfileAdapter);
  }
  
  public Object getItem(int position) 
  {
    for (Object section : this.sections.keySet()) 
    {
      Adapter opAdapter = sections.get(section);
      // Take sections of 2 and 3 rows. Position 0 is the first title, 1 to 2 are its rows, 3 is
      // the second title and 4 to 6 are its rows. Position 4 passes the first section (4 - 3 = 1)
      // and returns item 0 of the second section.
      int size = opAdapter.getCount() + 1;

      if (position == 0) return(section);
      
      if (position < size) return(opAdapter.getItem(position - 1));
      
      // otherwise jump into next section
      position -= size;
    }
    // Reached only when the position is at or past getCount().
    return(null);
  }
  
  public int getCount() 
  {
    // total together all sections, plus one for each section header
    int total = 0;
    for (Adapter opAdapter : this.sections.values())
      total += opAdapter.getCount() + 1;
    return total;
  }

  public int getViewTypeCount() 
  {
    // assume that headers count as one, then total all sections
    int total = 1;
    for (Adapter opAdapter : this.sections.values())
      total += opAdapter.getViewTypeCount();
    return total;
  }

  public int getItemViewType(int position) 
  {
    int typeOffset = 1;
    int positionTemp = position;
    for (Object section : this.sections.keySet()) 
    {
      Adapter opAdapter = sections.get(section);
      int size = opAdapter.getCount() + 1;
      if (positionTemp == 0) return TYPE_SECTION_HEADER;
      // The offset keeps types from different sections apart: the second section's type 0 becomes
      // 1 plus the first section's type count.
      if (positionTemp < size) return typeOffset + opAdapter.getItemViewType(positionTemp - 1);
      // otherwise jump into next section
      positionTemp -= size;
      typeOffset += opAdapter.getViewTypeCount();
    }
    // A position past the end of all sections gives -1.
    return -1;
  }

  public boolean areAllItemsSelectable() 
  {
    return false;
  }

  @Override
  public boolean isEnabled(int position) 
  {
    // Header rows report as disabled, so they can't be clicked or selected.
    return (getItemViewType(position) != TYPE_SECTION_HEADER);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) 
  {
	int sectionnum = 0;
    for (Object section : this.sections.keySet()) 
    {
      Adapter opAdapter = sections.get(section);
      int size = opAdapter.getCount() + 1;

      // sectionnum counts the sections passed so far, which is the header's index because
      // addSection adds to both in the same order.
      if (position == 0) return (headers.getView(sectionnum, convertView, parent));
      
      if (position < size) return (opAdapter.getView(position - 1, convertView, parent));
      
      // otherwise jump into next section
      position -= size;
      sectionnum++;
    }
    return(null);
  }


  @Override
  public long getItemId(int position) 
  {
    // The flat list position also serves as the row id.
    return(position);
  }  
}
