/*
 * Groups the device's external images into albums by MediaStore bucket and looks up single images
 * by id, using the application's ContentResolver held by one shared instance. getImagesBucketList
 * drives the work. On first use or on refresh it resets the cached buckets and calls
 * buildImagesBucketList. That method first fills thumbnailMap from the thumbnail table, then walks
 * every image row and adds an ImageItem, with its path and any matching thumbnail path, to the
 * bucket for its BUCKET_ID. Buckets stay cached in bucketMap between calls, while thumbnailMap is
 * emptied after each call.
 */
package com.peldevio.photoselectmoudle.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Media;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.peldevio.photoselectmoudle.mvp.model.entity.ImageBucket;
import com.peldevio.photoselectmoudle.mvp.model.entity.ImageItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 专辑文件数据助手类
 * 
 */
public class AlbumHelper {
	final String TAG = getClass().getSimpleName();
	private ContentResolver contentResolver;

	/**
	 * Maps an image id, as a decimal string, to its thumbnail file path; the capacity of 300 only
	 * presizes it.
	 */
	private ArrayMap<String, String> thumbnailMap = new ArrayMap<>(300);

	/**
	 * Each entry is one audio album row with the keys set in getAlbumColumnData; rows are only
	 * ever appended.
	 */
	private List<ArrayMap<String, String>> albumList = new ArrayList<>();

	/**
	 * Keyed by BUCKET_ID. A rebuild keeps the ImageBucket objects and only resets their counts and
	 * empties their item lists.
	 */
	private ArrayMap<String, ImageBucket> bucketMap = new ArrayMap<>(400);

	/**
	 * Set once the first build finishes, so later calls without refresh reuse bucketMap as it is.
	 */
	private boolean hasBuildImagesBucketList = false;
	private static AlbumHelper helper;

	/**
	 * A null context leaves contentResolver null, but getInstance rejects null before reaching
	 * here.
	 */
	private AlbumHelper(Context context) {
		if (context != null) {
			contentResolver = context.getApplicationContext().getContentResolver();
		}
	}

	/**
	 * The first call fixes the instance to that caller's application context; later calls return
	 * the same object whatever context they pass.
	 */
	public static AlbumHelper getInstance(Context context) {
		if (context == null) {
			throw new IllegalArgumentException("context con't be null");
		}
		if (helper == null) {
			helper = new AlbumHelper(context.getApplicationContext());
		}
		return helper;
	}

	/**
	 * 得到图片的缩略图
	 */
	public void getThumbnail() {
		// Only IMAGE_ID and DATA are read back; _ID is used for the sort order.
		String[] projection = {
				MediaStore.Images.Thumbnails._ID,
				MediaStore.Images.Thumbnails.IMAGE_ID,
				MediaStore.Images.Thumbnails.DATA
		};

		Cursor cursor = contentResolver.query(
				MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
				projection,
				null,
				null,
				MediaStore.Images.Thumbnails._ID + " DESC"
		);
		getThumbnailColumnData(cursor);

		cursor.close();
	}

	/**
	 * Rows arrive in descending _ID order, so when one image has several thumbnails each put
	 * overwrites the previous one and the row with the smallest _ID remains. An empty cursor adds
	 * nothing.
	 */
	private void getThumbnailColumnData(Cursor cur) {
		if (cur.moveToFirst()) {
			int image_idindex = cur.getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID);
			int dataindex = cur.getColumnIndex(MediaStore.Images.Thumbnails.DATA);

			do {
				// Get the field values
				int image_id = cur.getInt(image_idindex);
				String imagePath = cur.getString(dataindex);

				// The key is built as a string so it matches the image _ID string read in
				// buildImagesBucketList.
				thumbnailMap.put("" + image_id, imagePath);
			} while (cur.moveToNext());
		}
	}

	/**
	 * 查询音频专辑列表
	 */
	private void getAlbum() {
		String[] projection = {
				MediaStore.Audio.Albums._ID,
				MediaStore.Audio.Albums.ALBUM,
				MediaStore.Audio.Albums.ALBUM_ART,
				MediaStore.Audio.Albums.ALBUM_KEY,
				MediaStore.Audio.Albums.ARTIST,
				MediaStore.Audio.Albums.NUMBER_OF_SONGS
		};

		Cursor cursor = contentResolver.query(
				MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
				projection,
				null,
				null,
				MediaStore.Audio.Albums._ID + " DESC"
		);

		getAlbumColumnData(cursor);

	}

	// 获得专辑

	/**
	 * 从数据库中得到对应值
	 * 
	 * @param cur
	 */
	private void getAlbumColumnData(Cursor cur) {
		// Each row becomes a map with the keys _id, album, albumArt, albumKey, artist and
		// numOfSongs, with numeric columns stored as decimal strings; nothing here clears
		// albumList, so repeated reads accumulate.
		if (cur.moveToFirst()) {
			int _idindex = cur.getColumnIndex(MediaStore.Audio.Albums._ID);
            /* 专辑名 */
			int albumindex = cur.getColumnIndex(MediaStore.Audio.Albums.ALBUM);
            /* 专辑的多少首歌 */
			int numofsongsindex = cur
					.getColumnIndex(MediaStore.Audio.Albums.NUMBER_OF_SONGS);
            /* 专辑图片 */
			int albumartindex = cur
					.getColumnIndex(MediaStore.Audio.Albums.ALBUM_ART);
			// 键
			int albumkeyindex = cur
					.getColumnIndex(MediaStore.Audio.Albums.ALBUM_KEY);

			int artistindex = cur
					.getColumnIndex(MediaStore.Audio.Albums.ARTIST);

			do {
				// Get the field values
				int _id = cur.getInt(_idindex);
				String album_name = cur.getString(albumindex);
				String albumart = cur.getString(albumartindex);
				String albumkey = cur.getString(albumkeyindex);
				String artist = cur.getString(artistindex);
				int numofsongs = cur.getInt(numofsongsindex);

				ArrayMap<String, String> tempAlbumMap = new ArrayMap<String, String>();
				tempAlbumMap.put("_id", "" + _id);
				tempAlbumMap.put("album", album_name);
				tempAlbumMap.put("albumArt", albumart);
				tempAlbumMap.put("albumKey", albumkey);
				tempAlbumMap.put("artist", artist);
				tempAlbumMap.put("numOfSongs", "" + numofsongs);

				albumList.add(tempAlbumMap);

			} while (cur.moveToNext());

		}

	}

	/**
	 * Returns a new list of the cached buckets in ArrayMap's internal key-hash order, not
	 * insertion or name order. Changing the list leaves the cache alone, but the ImageBucket
	 * objects are shared with it.
	 */
	public List<ImageBucket> getImagesBucketList(boolean refresh) {
		if (refresh || (!hasBuildImagesBucketList)) {
			// Buckets are reset in place, so a bucket whose images have all gone survives the
			// rebuild with count 0 and an empty list and is still returned.
			if (bucketMap.size() > 0) {
				for (Map.Entry<String, ImageBucket> entry : bucketMap.entrySet()) {
					entry.getValue().setCount(0);
					List<ImageItem> itemList = entry.getValue().getImageItems();
					if (itemList != null && itemList.size() > 0) {
						itemList.clear();
					}
				}
			}
			buildImagesBucketList();
		}
		// Thumbnail paths are needed only during a build, which refills this map through
		// getThumbnail, so it is emptied here even when no build ran.
		thumbnailMap.clear();
		List<ImageBucket> tmpList = new ArrayList<ImageBucket>();
		for (Map.Entry<String, ImageBucket> entry : bucketMap.entrySet()) {
			tmpList.add(entry.getValue());
		}
		return tmpList;
	}

	/**
	 * Must run after the reset in getImagesBucketList: counts are incremented, not set, so without
	 * the reset each rebuild would add to the old totals.
	 */
	private void buildImagesBucketList() {
		long startTime = System.currentTimeMillis();
        // 构造缩略图索引
		getThumbnail();
        // 构造相册索引
		String columns[] = new String[]{
				Media._ID,
				MediaStore.Images.Media.BUCKET_ID,
				Media.PICASA_ID,
				Media.DATA,
				Media.DISPLAY_NAME,
				Media.TITLE,
				Media.SIZE,
				Media.BUCKET_DISPLAY_NAME
		};
        // 得到一个游标
		Cursor cur = contentResolver.query(
				Media.EXTERNAL_CONTENT_URI,
				columns,
				null,
				null,
				Media._ID + " DESC"
		);
		// Rows come newest _ID first, so each bucket's item list is in descending image id order.
		// getColumnIndexOrThrow throws IllegalArgumentException if a column is absent.
		if (cur.moveToFirst()) {
            // 获取指定列的索引
			int photoIDIndex = cur.getColumnIndexOrThrow(Media._ID);
			int photoPathIndex = cur.getColumnIndexOrThrow(Media.DATA);
			int bucketDisplayNameIndex = cur.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
			int bucketIdIndex = cur.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID);

			do {
                // 获取图片的ID
				String _id = cur.getString(photoIDIndex);
                // 获取图片的路径
				String path = cur.getString(photoPathIndex);
				String bucketName = cur.getString(bucketDisplayNameIndex);
				String bucketId = cur.getString(bucketIdIndex);

				// The bucket name comes from the first row seen for a new BUCKET_ID and is not
				// updated later; the list's capacity of 100 only presizes it.
				ImageBucket bucket = bucketMap.get(bucketId);
				if (bucket == null) {
					bucket = new ImageBucket();
					bucketMap.put(bucketId, bucket);
					bucket.setImageItems(new ArrayList<ImageItem>(100));
					bucket.setBucketName(bucketName);
				}
				bucket.setCount(bucket.getCount() + 1);
				ImageItem imageItem = new ImageItem();
				imageItem.setImageId(_id);
				imageItem.setImagePath(path);
				// Null when the thumbnail table had no row for this image id.
				imageItem.setThumbnailPath(thumbnailMap.get(_id));
				bucket.getImageItems().add(imageItem);
			} while (cur.moveToNext());
		}
		cur.close();

		hasBuildImagesBucketList = true;
		long endTime = System.currentTimeMillis();
		Log.i(TAG, "准备工作一共耗时：" + (endTime - startTime) + " ms");
	}

	/**
	 * 根据图片ID获得原图路径
	 * 
	 * @param thumbnailPath 图片ID
	 * @return 原图路径
	 */
	public String getOriginalImagePath(String thumbnailPath) {
		// Despite the parameter name, the value is matched against the image _ID column; the
		// result is null when the cursor is null or no row has that id.
		String path = null;
		String[] projection = {
				Media._ID,
				Media.DATA
		};

		Cursor cursor = contentResolver.query(
				Media.EXTERNAL_CONTENT_URI,
				projection,
				Media._ID + "=?",
				new String[]{thumbnailPath},
				Media._ID + " DESC"
		);

		if (cursor != null && cursor.moveToFirst()) {
			// Get the field values

			path = cursor.getString(cursor
					.getColumnIndex(MediaStore.Images.Media.DATA));
		}
		return path;
	}

}
