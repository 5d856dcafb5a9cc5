/*
 * Gives typed access to the views of the layout_player_contoller layout, so callers do not have to
 * look them up by id themselves. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each required child by id, wraps five included sub-layouts in their own binding
 * objects, and passes everything to the private constructor. bind can also be called directly on a
 * tree inflated elsewhere. The result is all or nothing: if any id is absent, bind throws and no
 * object is built, so every public field of a returned binding is non-null. The fields are final
 * and set once, so a binding stays tied to the tree it was built from, and a new tree needs a new
 * binding.
 */
package com.project.onnetplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.onnetplayer.R;

public final class LayoutPlayerContollerBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fg fields hold bindings rather than views. Each comes from the matching child's own bind
   * call, so its fields reach into an included sub-layout, and a view missing inside that
   * sub-layout makes this bind fail as well.
   */
  @NonNull
  public final PlayerControllerChannelSeekBinding fgChannelSeek;

  @NonNull
  public final PlayerControllerEpgBinding fgEpg;

  @NonNull
  public final PlayerControllerEpgDetailsBinding fgEpgDetail;

  @NonNull
  public final PlayerControllerFavouriteBinding fgFav;

  @NonNull
  public final LayoutHomeKeypadBinding fgKeypad;

  /**
   * Each view field holds the view found under the root with the matching id; no state, listener
   * or content is set on it here.
   */
  @NonNull
  public final ImageView imAdv;

  @NonNull
  public final ImageView imDownArrow;

  @NonNull
  public final ImageView imDownLeft;

  @NonNull
  public final ImageView imDownRight;

  @NonNull
  public final ImageView imKeypad;

  @NonNull
  public final ImageView imLeftArrow;

  @NonNull
  public final ImageView imRightArrow;

  @NonNull
  public final ImageView imUpArrow;

  @NonNull
  public final ImageView ivDolby;

  @NonNull
  public final ImageView ivHd;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llAdvertisement;

  /**
   * Container fields are typed to the exact view class in the layout. llBasicControlls is a
   * ConstraintLayout and llGenre a RelativeLayout, so casting either to LinearLayout would throw.
   */
  @NonNull
  public final ConstraintLayout llBasicControlls;

  @NonNull
  public final LinearLayout llChannelLanguage;

  @NonNull
  public final LinearLayout llChannelSwitch;

  @NonNull
  public final LinearLayout llDetailSeek;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RelativeLayout llGenre;

  @NonNull
  public final LinearLayout llKeypad;

  @NonNull
  public final LinearLayout llNumberName;

  @NonNull
  public final LinearLayout llThumb;

  /**
   * Both lists are only located here; adapters and layout managers are left for the caller to
   * attach.
   */
  @NonNull
  public final RecyclerView rvChannelLanguage;

  @NonNull
  public final RecyclerView rvFilterGenre;

  @NonNull
  public final TextView selectText;

  /**
   * Only the reference is taken, so the seek bar keeps the range and progress the layout gives it
   * until the caller changes them.
   */
  @NonNull
  public final SeekBar skSeekbar;

  /**
   * bind sets no text, so these views show the layout's defaults until the caller fills them.
   */
  @NonNull
  public final TextView tvChName;

  @NonNull
  public final TextView tvChNameDesc;

  @NonNull
  public final TextView tvChNumber;

  @NonNull
  public final TextView tvChNxtNumber;

  @NonNull
  public final TextView tvFavourites;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvKeypad;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances only come from bind, which is what guarantees that every argument was
   * found. The parameters follow the same order as bind's lookups.
   */
  private LayoutPlayerContollerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerControllerChannelSeekBinding fgChannelSeek,
      @NonNull PlayerControllerEpgBinding fgEpg,
      @NonNull PlayerControllerEpgDetailsBinding fgEpgDetail,
      @NonNull PlayerControllerFavouriteBinding fgFav, @NonNull LayoutHomeKeypadBinding fgKeypad,
      @NonNull ImageView imAdv, @NonNull ImageView imDownArrow, @NonNull ImageView imDownLeft,
      @NonNull ImageView imDownRight, @NonNull ImageView imKeypad, @NonNull ImageView imLeftArrow,
      @NonNull ImageView imRightArrow, @NonNull ImageView imUpArrow, @NonNull ImageView ivDolby,
      @NonNull ImageView ivHd, @NonNull ImageView ivThumb,
      @NonNull LinearLayout llAdvertisement, @NonNull ConstraintLayout llBasicControlls,
      @NonNull LinearLayout llChannelLanguage, @NonNull LinearLayout llChannelSwitch,
      @NonNull LinearLayout llDetailSeek, @NonNull LinearLayout llFilter,
      @NonNull RelativeLayout llGenre, @NonNull LinearLayout llKeypad,
      @NonNull LinearLayout llNumberName, @NonNull LinearLayout llThumb,
      @NonNull RecyclerView rvChannelLanguage, @NonNull RecyclerView rvFilterGenre,
      @NonNull TextView selectText, @NonNull SeekBar skSeekbar, @NonNull TextView tvChName,
      @NonNull TextView tvChNameDesc, @NonNull TextView tvChNumber,
      @NonNull TextView tvChNxtNumber, @NonNull TextView tvFavourites, @NonNull TextView tvGenre,
      @NonNull TextView tvInfo, @NonNull TextView tvKeypad, @NonNull TextView tvLanguage,
      @NonNull TextView tvMenu, @NonNull TextView tvPrice, @NonNull TextView tvProgramName,
      @NonNull TextView tvTime) {
    // Plain assignments with no checks, because every null case has already been handled in bind.
    this.rootView = rootView;
    this.fgChannelSeek = fgChannelSeek;
    this.fgEpg = fgEpg;
    this.fgEpgDetail = fgEpgDetail;
    this.fgFav = fgFav;
    this.fgKeypad = fgKeypad;
    this.imAdv = imAdv;
    this.imDownArrow = imDownArrow;
    this.imDownLeft = imDownLeft;
    this.imDownRight = imDownRight;
    this.imKeypad = imKeypad;
    this.imLeftArrow = imLeftArrow;
    this.imRightArrow = imRightArrow;
    this.imUpArrow = imUpArrow;
    this.ivDolby = ivDolby;
    this.ivHd = ivHd;
    this.ivThumb = ivThumb;
    this.llAdvertisement = llAdvertisement;
    this.llBasicControlls = llBasicControlls;
    this.llChannelLanguage = llChannelLanguage;
    this.llChannelSwitch = llChannelSwitch;
    this.llDetailSeek = llDetailSeek;
    this.llFilter = llFilter;
    this.llGenre = llGenre;
    this.llKeypad = llKeypad;
    this.llNumberName = llNumberName;
    this.llThumb = llThumb;
    this.rvChannelLanguage = rvChannelLanguage;
    this.rvFilterGenre = rvFilterGenre;
    this.selectText = selectText;
    this.skSeekbar = skSeekbar;
    this.tvChName = tvChName;
    this.tvChNameDesc = tvChNameDesc;
    this.tvChNumber = tvChNumber;
    this.tvChNxtNumber = tvChNxtNumber;
    this.tvFavourites = tvFavourites;
    this.tvGenre = tvGenre;
    this.tvInfo = tvInfo;
    this.tvKeypad = tvKeypad;
    this.tvLanguage = tvLanguage;
    this.tvMenu = tvMenu;
    this.tvPrice = tvPrice;
    this.tvProgramName = tvProgramName;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, so attaching or removing it moves
   * the live tree that all the fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params of the XML root are not resolved against any parent, and the
   * tree stays detached until the caller adds it.
   */
  @NonNull
  public static LayoutPlayerContollerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerContollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the inflater returns the layout's
    // own root rather than parent. Passing parent still lets the inflater build layout params
    // suited to that parent's type.
    View root = inflater.inflate(R.layout.layout_player_contoller, parent, false);
    // Attaching is done by hand afterwards so that root stays the layout root. parent must be
    // non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws after the view has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerContollerBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives a break and names
    // the view that was not found.
    int id;
    // The labeled block gives failures a single exit. Each failed lookup breaks out to the throw
    // below, and the only normal exit is the return at the end of the block.
    missingId: {
      id = R.id.fg_channel_seek;
      // findChildViewById searches below rootView, not rootView itself, so an id placed on the
      // root element would not be found here.
      View fgChannelSeek = ViewBindings.findChildViewById(rootView, id);
      if (fgChannelSeek == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup, before any later id is checked.
      // PlayerControllerChannelSeekBinding.bind casts this child to ConstraintLayout and requires
      // categoryRecyclerView and channelRecyclerView inside it. If either is absent, the exception
      // names that inner id, even when ids checked later in this method are also missing.
      PlayerControllerChannelSeekBinding binding_fgChannelSeek = PlayerControllerChannelSeekBinding.bind(fgChannelSeek);

      id = R.id.fg_epg;
      View fgEpg = ViewBindings.findChildViewById(rootView, id);
      if (fgEpg == null) {
        break missingId;
      }
      PlayerControllerEpgBinding binding_fgEpg = PlayerControllerEpgBinding.bind(fgEpg);

      id = R.id.fg_epg_detail;
      View fgEpgDetail = ViewBindings.findChildViewById(rootView, id);
      if (fgEpgDetail == null) {
        break missingId;
      }
      PlayerControllerEpgDetailsBinding binding_fgEpgDetail = PlayerControllerEpgDetailsBinding.bind(fgEpgDetail);

      id = R.id.fg_fav;
      View fgFav = ViewBindings.findChildViewById(rootView, id);
      if (fgFav == null) {
        break missingId;
      }
      PlayerControllerFavouriteBinding binding_fgFav = PlayerControllerFavouriteBinding.bind(fgFav);

      id = R.id.fg_keypad;
      View fgKeypad = ViewBindings.findChildViewById(rootView, id);
      if (fgKeypad == null) {
        break missingId;
      }
      LayoutHomeKeypadBinding binding_fgKeypad = LayoutHomeKeypadBinding.bind(fgKeypad);

      // Lookups run in alphabetical order of field name, not layout order. If both im_adv and
      // tv_time are absent, only im_adv is reported.
      id = R.id.im_adv;
      // Assigning the generic result to a typed local casts it. A view that has this id but
      // another class throws ClassCastException instead of taking the missing-id path.
      ImageView imAdv = ViewBindings.findChildViewById(rootView, id);
      if (imAdv == null) {
        break missingId;
      }

      id = R.id.im_down_arrow;
      ImageView imDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imDownArrow == null) {
        break missingId;
      }

      id = R.id.im_down_left;
      ImageView imDownLeft = ViewBindings.findChildViewById(rootView, id);
      if (imDownLeft == null) {
        break missingId;
      }

      id = R.id.im_down_right;
      ImageView imDownRight = ViewBindings.findChildViewById(rootView, id);
      if (imDownRight == null) {
        break missingId;
      }

      id = R.id.im_keypad;
      ImageView imKeypad = ViewBindings.findChildViewById(rootView, id);
      if (imKeypad == null) {
        break missingId;
      }

      id = R.id.im_left_arrow;
      ImageView imLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imLeftArrow == null) {
        break missingId;
      }

      id = R.id.im_right_arrow;
      ImageView imRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imRightArrow == null) {
        break missingId;
      }

      id = R.id.im_up_arrow;
      ImageView imUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (imUpArrow == null) {
        break missingId;
      }

      id = R.id.iv_dolby;
      ImageView ivDolby = ViewBindings.findChildViewById(rootView, id);
      if (ivDolby == null) {
        break missingId;
      }

      id = R.id.iv_hd;
      ImageView ivHd = ViewBindings.findChildViewById(rootView, id);
      if (ivHd == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_advertisement;
      LinearLayout llAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (llAdvertisement == null) {
        break missingId;
      }

      id = R.id.ll_basic_controlls;
      // This lookup succeeds only if the view with this id is a ConstraintLayout; any other view
      // class fails the cast at this assignment.
      ConstraintLayout llBasicControlls = ViewBindings.findChildViewById(rootView, id);
      if (llBasicControlls == null) {
        break missingId;
      }

      id = R.id.ll_channel_language;
      LinearLayout llChannelLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llChannelLanguage == null) {
        break missingId;
      }

      id = R.id.ll_channel_switch;
      LinearLayout llChannelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llChannelSwitch == null) {
        break missingId;
      }

      id = R.id.ll_detail_seek;
      LinearLayout llDetailSeek = ViewBindings.findChildViewById(rootView, id);
      if (llDetailSeek == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_genre;
      // The view with this id must be a RelativeLayout, or this assignment throws.
      RelativeLayout llGenre = ViewBindings.findChildViewById(rootView, id);
      if (llGenre == null) {
        break missingId;
      }

      id = R.id.ll_keypad;
      LinearLayout llKeypad = ViewBindings.findChildViewById(rootView, id);
      if (llKeypad == null) {
        break missingId;
      }

      id = R.id.ll_number_name;
      LinearLayout llNumberName = ViewBindings.findChildViewById(rootView, id);
      if (llNumberName == null) {
        break missingId;
      }

      id = R.id.ll_thumb;
      LinearLayout llThumb = ViewBindings.findChildViewById(rootView, id);
      if (llThumb == null) {
        break missingId;
      }

      id = R.id.rv_channel_language;
      RecyclerView rvChannelLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvChannelLanguage == null) {
        break missingId;
      }

      id = R.id.rv_filter_genre;
      RecyclerView rvFilterGenre = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterGenre == null) {
        break missingId;
      }

      id = R.id.select_text;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.sk_seekbar;
      // The view with this id must be a SeekBar (or a subclass of it), or the cast fails here.
      SeekBar skSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (skSeekbar == null) {
        break missingId;
      }

      id = R.id.tv_ch_name;
      TextView tvChName = ViewBindings.findChildViewById(rootView, id);
      if (tvChName == null) {
        break missingId;
      }

      id = R.id.tv_ch_name_desc;
      TextView tvChNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChNameDesc == null) {
        break missingId;
      }

      id = R.id.tv_ch_number;
      TextView tvChNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChNumber == null) {
        break missingId;
      }

      id = R.id.tv_ch_nxt_number;
      TextView tvChNxtNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChNxtNumber == null) {
        break missingId;
      }

      id = R.id.tv_favourites;
      TextView tvFavourites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavourites == null) {
        break missingId;
      }

      id = R.id.tv_genre;
      TextView tvGenre = ViewBindings.findChildViewById(rootView, id);
      if (tvGenre == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_keypad;
      TextView tvKeypad = ViewBindings.findChildViewById(rootView, id);
      if (tvKeypad == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_program_name;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, and that happens only after all the child lookups have
      // already run.
      return new LayoutPlayerContollerBinding((ConstraintLayout) rootView, binding_fgChannelSeek,
          binding_fgEpg, binding_fgEpgDetail, binding_fgFav, binding_fgKeypad, imAdv, imDownArrow,
          imDownLeft, imDownRight, imKeypad, imLeftArrow, imRightArrow, imUpArrow, ivDolby, ivHd,
          ivThumb, llAdvertisement, llBasicControlls, llChannelLanguage, llChannelSwitch,
          llDetailSeek, llFilter, llGenre, llKeypad, llNumberName, llThumb, rvChannelLanguage,
          rvFilterGenre, selectText, skSeekbar, tvChName, tvChNameDesc, tvChNumber, tvChNxtNumber,
          tvFavourites, tvGenre, tvInfo, tvKeypad, tvLanguage, tvMenu, tvPrice, tvProgramName,
          tvTime);
    }
    // Reached only through a break, with id still holding the id of the failed lookup. For a
    // missing im_adv, getResourceName returns a name of the form package:id/im_adv.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException that carries the resource name. Views and
    // nested bindings found before the failure are discarded with the locals.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
