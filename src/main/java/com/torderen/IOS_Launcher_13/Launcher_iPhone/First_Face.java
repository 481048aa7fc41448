/*
 * Fills a grid with wallpaper thumbnails and turns a tap into a launch of Single_Item_Activity.
 * onCreate installs an anonymous adapter that draws the imeg entries, and a click listener that
 * hands the grid position to onClick. onClick reads the same index from numbers. The two arrays
 * are parallel and must keep the same length and order; position 10, for example, shows imeg15 and
 * sends "14".
 */
package com.torderen.IOS_Launcher_13.Launcher_iPhone;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.torderen.IOS_Launcher_13.Launcher_iPhone.Interface.ItemClickListner;

/**
 * Shows the wallpapers that Single_Item_Activity handles as a grid of thumbnails. A tap opens
 * Single_Item_Activity with the tapped picture's number, as decimal text, in "name".
 */
public class First_Face extends AppCompatActivity implements ItemClickListner {
    GridView gridview;
    // Number n shows drawable imeg(n+1) in Single_Item_Activity.
    int[] numbers = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 14, 15};
    /**
     * These are the thumbnail drawables, index-aligned with numbers. The adapter's count comes
     * from this array, so an entry added here without one in numbers would make onClick throw
     * ArrayIndexOutOfBoundsException for that cell.
     */
    int[] imeg = {R.drawable.imeg2, R.drawable.imeg3, R.drawable.imeg4, R.drawable.imeg5,
            R.drawable.imeg6, R.drawable.imeg7, R.drawable.imeg8, R.drawable.imeg9,
            R.drawable.imeg10, R.drawable.imeg11, R.drawable.imeg15, R.drawable.imeg16};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first__face);
        gridview = findViewById(R.id.gridview);

        gridview.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return imeg.length;
            }

            @Override
            public Object getItem(int position) {
                return imeg[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A fresh ImageView is built on each call and convertView is ignored, so no
                // recycled cell can keep an old picture. Each cell fills the column width at 200
                // pixels high and is centre-cropped to fill it.
                ImageView thumb = new ImageView(First_Face.this);
                thumb.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                thumb.setImageResource(imeg[position]);
                return thumb;
            }
        });
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                First_Face.this.onClick(view, position);
            }
        });
    }

    @Override
    public void onClick(View view, int position) {
        Intent intent = new Intent(First_Face.this, Single_Item_Activity.class);
        intent.putExtra("name", String.valueOf(numbers[position]));
        startActivity(intent);
    }
}
