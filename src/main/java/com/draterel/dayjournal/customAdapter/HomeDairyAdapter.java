/*
 * Binds each diary in the home list to a row with its title, a text preview stripped of image tags
 * and line breaks, a date or time label, up to three thumbnails and read-only tags. The image and
 * tag lists are parsed from the diary's JSON with Gson on every bind, and each goes into a fresh
 * nested adapter. A click on the row opens the diary in the editor through DiaryClickListener.
 * Thumbnail clicks reach the same editor through the DiaryBinding passed to DiaryImageAdapter.
 */
package com.draterel.dayjournal.customAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.draterel.dayjournal.R$layout;
import com.draterel.dayjournal.mybean.DiaryBean;
import com.draterel.dayjournal.mybean.ImageBean;
import com.draterel.dayjournal.mybean.TagBean;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HomeDairyAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final LayoutInflater inflater;
    public final List diaries;
    /**
     * When true, each row shows the creation time as HH:mm instead of the day and month of the
     * diary date.
     */
    public boolean showTime;

    public HomeDairyAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.diaries = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.diaries == null ? 0 : diaries.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeDairyAdapter$ViewHolder homeDairyAdapterViewHolder = (HomeDairyAdapter$ViewHolder) holder;

        DiaryBean bean = (DiaryBean) this.diaries.get(position);
        homeDairyAdapterViewHolder.titleTv.setText(bean.getTitle());

        // strip inline images and line breaks for the text preview
        String content = bean.getContent();
        // Matches an img tag with a quoted src, non-greedily up to its closing '>'. For example
        // 'Hi<img src="a.jpg"/><br>there' becomes 'Hithere' after both replacements. The content
        // must not be null, because the matcher would throw.
        String regex = "<img\\s+src\\s*=\\s*\".*?\"[^>]*>";
        Matcher matcher = Pattern.compile(regex).matcher(content);
        content = matcher.replaceAll("");
        content = content.replaceAll("<br>", "");
        homeDairyAdapterViewHolder.contentTv.setText(content);

        if (showTime) {
            // The time comes from createTime, while the date branch below uses diaryTime.
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
            homeDairyAdapterViewHolder.dayTv.setText(formatter.format(new Date(bean.getCreateTime())));
            // INVISIBLE rather than GONE keeps the month label's space, so the row layout does not
            // shift.
            homeDairyAdapterViewHolder.monthTv.setVisibility(View.INVISIBLE);
        } else {
            // Set back to visible because a recycled row may have been hidden by the time branch.
            homeDairyAdapterViewHolder.monthTv.setVisibility(View.VISIBLE);
            // These formats use the default locale, so the month name follows the device language.
            homeDairyAdapterViewHolder.dayTv.setText(new SimpleDateFormat("dd").format(new Date(bean.getDiaryTime())));
            homeDairyAdapterViewHolder.monthTv.setText(new SimpleDateFormat("MMMM").format(new Date(bean.getDiaryTime())));
        }

        String json1 = bean.getImageListJson();
        Type type1 = new ImageListTypeToken().getType();
        // The JSON must parse to a non-null list, because size() is called on it next.
        List<ImageBean> imageList = new Gson().fromJson(json1, type1);
        // Counts the images beyond the three shown: 3 images give 0, 4 give 1, and 7 give 4.
        int moreCount = imageList.size() < 4 ? 0 : imageList.size() - 3;

        ArrayList<String> imagePaths = new ArrayList<>();
        // Keeps only the first three paths, which fill one row of the three-column grid set below.
        for (int i = 0; i < imageList.size(); i++) {
            if (i < 3) {
                String imagePath = imageList.get(i).getImagePath();
                imagePaths.add(imagePath);
            }
        }

        DiaryImageAdapter diaryImageAdapter = new DiaryImageAdapter( );
        diaryImageAdapter.moreCount=0;
        diaryImageAdapter.context = context;
        diaryImageAdapter.inflater = LayoutInflater.from(context);
        diaryImageAdapter.imagePaths = imagePaths;
        diaryImageAdapter.moreCount = moreCount;
        // Lets a thumbnail click open this diary without the nested adapter knowing about the home
        // list.
        diaryImageAdapter.binding = new DiaryBinding(this, bean);
        LinearLayoutManager layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        homeDairyAdapterViewHolder.imageRv.setLayoutManager(layoutManager);
        homeDairyAdapterViewHolder.imageRv.setAdapter(diaryImageAdapter);


        String json = bean.getTagListJson();
        Type type = new TagListTypeToken().getType();
        List<TagBean> tagList = new Gson().fromJson(json, type);
        homeDairyAdapterViewHolder.tagRv.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
        TagAdapter tagAdapter= new TagAdapter(context, tagList);
        // Read-only mode hides every close button and keeps every tag's text field disabled.
        tagAdapter.editable=false;
        homeDairyAdapterViewHolder.tagRv.setAdapter(tagAdapter);

        // Opens the editor with this diary when the row is tapped.
        holder.itemView.setOnClickListener(new DiaryClickListener(this, bean, 0));

        // DiaryClickListener handles type 1 the same as type 0, so this also opens the editor with
        // the diary.
        homeDairyAdapterViewHolder.imageRv.setOnClickListener(new DiaryClickListener(this, bean, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R$layout.home_diary_item_layout, parent, false);
        return new HomeDairyAdapter$ViewHolder(itemView);
    }
}
