/*
 * Shows a menu of community actions: creating a community, joining by a typed invite code,
 * scanning a QR code and browsing recommendations. On view creation it asks the view model to load
 * the user, routes all four entries through one onClick handler and observes two view model
 * streams. The loaded user's idChecked flag decides what the create entry opens. Scanning first
 * passes a camera and media permission check. Scanned text arrives in resultCallBack, where its
 * prefix picks PC login or joining by code, and join outcomes from either path close the dialog
 * through joinCommunityState.
 */
package com.rensalia.wayouji.fragments.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.rensalia.wayouji.R
import com.rensalia.wayouji.databinding.DialogFragmentHomeCreateCommunityBinding
import com.rensalia.wayouji.dialog.PermissionDialogFragment
import com.rensalia.wayouji.fragments.community.search.SearchRecommendHotActivity
import com.rensalia.wayouji.room.base.DbManager
import com.rensalia.wayouji.ui.create.video.dialog.base.BaseDialogFragment
import com.rensalia.wayouji.ui.helper.dialog.CommunityListDialogFragment
import com.rensalia.wayouji.ui.other.ApplyCreateActivity
import com.rensalia.wayouji.ui.other.LoginPcActivity
import com.rensalia.wayouji.ui.other.ScanActivity

class CreateCommunityDialogFragment : BaseDialogFragment(), View.OnClickListener {
    /**
     * Holds the user's idChecked value once userLiveData emits. It stays null until then, and
     * createMyCommunity treats null like false, so a tap before the user loads opens the apply
     * screen.
     */
    private var isCheck: Boolean? = null

    companion object {
        fun newInstance(): CreateCommunityDialogFragment {
            val args = Bundle()

            val fragment = CreateCommunityDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created on first access and scoped to this fragment, so it lives as long as the dialog does.
     */
    private val viewModel: CreateCommunityHomeViewModel by lazy {
        ViewModelProvider(this)[CreateCommunityHomeViewModel::class.java]
    }
    /**
     * Kept so a successful join can also dismiss the code input dialog; it is replaced on each
     * invitation tap.
     */
    private var inputJoinDialogFragment: InputJoinCommunityDialogFragment? = null

    private val db = DbManager.db

    private lateinit var binding: DialogFragmentHomeCreateCommunityBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentHomeCreateCommunityBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUser()
        initClick()
        // Observers added after initUser still receive a LiveData value that is already set, so
        // this order does not lose the user.
        initObserver()
    }

    private fun initClick() {
        binding.llCreateMyCommunity.setOnClickListener(this@CreateCommunityDialogFragment)
        binding.llInvitation.setOnClickListener(this@CreateCommunityDialogFragment)
        binding.llScanQrCode.setOnClickListener(this@CreateCommunityDialogFragment)
        binding.tvFindMore.setOnClickListener(this@CreateCommunityDialogFragment)
    }

    private fun initObserver() {
        viewModel.userLiveData.observe(this) {
           isCheck = it.idChecked
        }
        // Both outcomes dismiss this dialog; only a true result also dismisses the input dialog
        // explicitly.
        viewModel.joinCommunityState.observe(this) {
            if (it) {
                this@CreateCommunityDialogFragment.dismiss()
                inputJoinDialogFragment?.dismiss()
            } else {
                this@CreateCommunityDialogFragment.dismiss()
            }
        }
    }

    private fun showInputCommunityDialog() {
        // The listener hands the typed code to goJoinByCode, and the outcome comes back through
        // joinCommunityState.
        inputJoinDialogFragment = InputJoinCommunityDialogFragment.newInstance(object : InputJoinCommunityDialogFragment.OnInputCommunityCodeListener {
            override fun onInputCommunity(code: String) {
                viewModel.goJoinByCode(this@CreateCommunityDialogFragment, code)
            }
        })
        inputJoinDialogFragment?.show(childFragmentManager, "InputJoinCommunityDialogFragment")
    }

    /**
     * Matches on the bound views' ids, so only the four views registered in initClick reach a
     * branch; any other id does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            binding.llCreateMyCommunity.id -> {
                createMyCommunity()
            }
            binding.llScanQrCode.id -> {
                initPermission()
            }
            binding.llInvitation.id -> {
                showInputCommunityDialog()
            }
            // Unlike the other branches, this one closes the dialog immediately after starting the
            // next screen.
            binding.tvFindMore.id -> {
                ActivityUtils.startActivity(SearchRecommendHotActivity::class.java)
                this@CreateCommunityDialogFragment.dismiss()
            }

        }
    }

    private fun createMyCommunity() {
        // Compared with true because isCheck is nullable; null or false starts ApplyCreateActivity
        // with false instead of the community list.
        if (isCheck == true) {
            CommunityListDialogFragment.newInstance("", "main")
                .show(childFragmentManager, "CommunityListDialogFragment")
        } else {
            ApplyCreateActivity.start(requireActivity(),false)
        }
    }

    private fun initUser() {
        viewModel.initUser(this)
    }

    /**
     * Both media images and camera must already be granted to skip the explanation. If either is
     * missing, the rationale dialog is shown first, and confirming it makes the real request.
     */
    private fun initPermission() {
        if (!XXPermissions.isGranted(
                requireContext(),
                Permission.READ_MEDIA_IMAGES,
                Permission.CAMERA
            )
        ) {
            showPermissionDialog()
        } else {
            openPermission()
        }
    }

    private fun showPermissionDialog() {
        var des: String? = null
        des = getString(R.string.text_camera_permission_tips)
        PermissionDialogFragment.newInstance(
            des,
            object : PermissionDialogFragment.OnPermissionConfirm {
                override fun onPermissionConfirm() {
                    openPermission()
                }
            }).show(childFragmentManager, "PermissionDialogFragment")
    }

    /**
     * Requests camera and media images together, and the grant callback starts ScanActivity.
     */
    private fun openPermission() {
        XXPermissions.with(this@CreateCommunityDialogFragment)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_MEDIA_IMAGES)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    ScanActivity.start(start, requireActivity())
                }

                // When never is true the permissions were permanently denied, so besides a toast
                // it opens the system settings page for them; otherwise it only shows a toast.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予权限")
                        XXPermissions.startPermissionActivity(
                            activity!!, permissions
                        )
                    } else {
                        ToastUtils.showShort("需要相关权限才能使用")
                    }
                }
            })
    }

    /**
     * Reads the SCAN_RESULT string extra; a null result, data or extra gives null, which
     * StringUtils.isEmpty treats as empty, so the method shows a toast and returns.
     */
    override fun resultCallBack(result: ActivityResult?) {
        val inviteCode = result?.data?.getStringExtra("SCAN_RESULT")
        LogUtils.d("CreateCommunityDialog", "inviteCode : $inviteCode")
        if (StringUtils.isEmpty(inviteCode)) {
            ToastUtils.showShort("未识别出二维码")
            return
        }
        // Only the prefixes A0 and A1 are acted on, and substring(2) strips them: "A0xyz" opens
        // LoginPcActivity with "xyz", "A1xyz" joins with "xyz", while "A2xyz" or "Bxyz" show the
        // unrecognized toast. A bare "A0" passes an empty string.
        if (inviteCode!!.startsWith("A")) {
            if (inviteCode.startsWith("A0")) {
                LoginPcActivity.start(requireActivity(),inviteCode.substring(2))
            } else if (inviteCode.startsWith("A1")) {
                val code = inviteCode.substring(2)
                viewModel.goJoinByCode(this, code)
            } else {
                ToastUtils.showShort("未识别出二维码")
            }
        } else {
            ToastUtils.showShort("未识别出二维码")
        }
    }


}
