package com.obteza.camera.substitute.tab2

import com.obteza.camera.substitute.databinding.ObtezaFragmentTab2Binding
import com.quaronia.substitute.base.BaseSubstituteFragment
import unnamed.ConsentManager
import unnamed.UserSessionHelper

/**
 * The settings tab of the ObteZa home. Its rows go to the handler that the Mine screen's rows go to
 * (UserSessionHelper.MineCallback): user agreement, privacy agreement and feedback are its first, second and third
 * item; logging out and revoking the agreement both log out, and revoking also withdraws the privacy consent (the
 * next start asks again) and leaves the app.
 */
class ObteZaTab2Fragment : BaseSubstituteFragment<ObtezaFragmentTab2Binding>() {

    override fun initView() {
        val binding = requireBinding()
        binding.userAgreementLayout.setOnClickListener { UserSessionHelper.MineCallback.get()?.onFirstItemClick() }
        binding.privacyAgreementLayout.setOnClickListener { UserSessionHelper.MineCallback.get()?.onSecondItemClick() }
        binding.feedbackLayout.setOnClickListener { UserSessionHelper.MineCallback.get()?.onThirdItemClick() }
        binding.logOutLayout.setOnClickListener { UserSessionHelper.MineCallback.get()?.logout() }
        binding.revokeAgreementLayout.setOnClickListener {
            UserSessionHelper.MineCallback.get()?.logout()
            ConsentManager.revokePrivacy(requireActivity().application)
            requireActivity().finishAffinity()
        }
    }
}
