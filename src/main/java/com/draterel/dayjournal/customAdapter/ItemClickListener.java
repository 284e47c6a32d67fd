/*
 * Shared click handler for three adapters, chosen by type: 0 for a diary thumbnail, 1 for a
 * picture in the picker, and any other value for a tag in the tag list. The adapter is cast to the
 * class each type expects, so a mismatched pair throws ClassCastException on click. The position
 * is fixed when the listener is created during binding.
 */
package com.draterel.dayjournal.customAdapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.draterel.dayjournal.ui.DiarySearchActivity;
import com.draterel.dayjournal.ui.PicSelectActivity;
import com.draterel.dayjournal.ui.diary.WriteDiaryActivity;

import callbacks.PwCallback;

public final class ItemClickListener implements View.OnClickListener {

    public final int position;
    public final RecyclerView.Adapter adapter;
    public final int type;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int type){
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int position = this.position;
        // type tells which adapter the clicked item belongs to
        switch (type){
            case 0:{
                // Opens the whole diary whichever thumbnail was tapped. A thumbnail adapter
                // without a binding does nothing.
                DiaryBinding binding = ((DiaryImageAdapter) this.adapter).binding;
                if (binding != null) {
                    HomeDairyAdapter homeAdapter = binding.adapter;
                    Intent intent = new Intent(homeAdapter.context, WriteDiaryActivity.class);
                    intent.putExtra("diary_bean", binding.bean);
                    homeAdapter.context.startActivity(intent);
                }
                break;
            }
            case 1:{
                PwCallback selectHost = ((PicSelectAdapter) this.adapter).selectHost;
                if (selectHost != null) {
                    Intent intent = new Intent();
                    PicSelectActivity activity = (PicSelectActivity) selectHost.host;
                    intent.putExtra("image", activity.pictures.get(position));
                    // Returns the chosen picture with result code 109 and closes the picker, so
                    // the activity that started it receives the picture as a result.
                    activity.setResult(109, intent);
                    activity.finish();
                }
                break;
            }
            default:{
                TagListAdapter tagListAdapter = (TagListAdapter) this.adapter;
                Intent intent = new Intent(tagListAdapter.context, DiarySearchActivity.class);
                // Starts a search that uses the tag's name as the keyword, under the extra
                // "search_keyword_key".
                intent.putExtra("search_keyword_key", tagListAdapter.tags.get(position).getTagName());
                tagListAdapter.context.startActivity(intent);
                break;
            }
        }
    }
}
