/*
 * Connects a DetalhamentoFragment to the views of its inflated layout. The constructor looks up
 * each view in source by resource id, casts it to the field's declared type and stores it in the
 * matching field of target. unbind later clears those same fields. The instance keeps target
 * between the two calls, so unbind must follow construction and can succeed only once. Each lookup
 * goes through Butter Knife's Utils.findRequiredViewAsType, which throws when the id is absent
 * from source or the view has another type, so the layout has to contain every id listed here.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

/**
 * One instance serves one fragment binding. The fields are assigned directly from this class, so
 * they must stay non-private in DetalhamentoFragment and keep the names used here.
 */
public class DetalhamentoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards; unbind uses that null to detect a
   * second call.
   */
  private DetalhamentoFragment target;

  /**
   * Runs on the main thread, as the annotation declares. source is the root of the fragment's
   * inflated layout; it is only searched and is not kept.
   */
  @UiThread
  public DetalhamentoFragment_ViewBinding(DetalhamentoFragment target, View source) {
    this.target = target;

    // The third argument is text for the exception message that names the field when the lookup
    // fails; it does not affect a successful lookup.
    target.mDataEmissao = Utils.findRequiredViewAsType(source, R.id.dataEmissao, "field 'mDataEmissao'", TextView.class);
    // Field and id names often differ, for example mNrDoc reads nrCTe and mNomeDestinatario reads
    // txtFanDestinatario. Renaming a layout id means changing the id here, not the field.
    target.mNrDoc = Utils.findRequiredViewAsType(source, R.id.nrCTe, "field 'mNrDoc'", TextView.class);
    target.mCnpjEmitente = Utils.findRequiredViewAsType(source, R.id.cnpjEmitente, "field 'mCnpjEmitente'", TextView.class);
    target.mNomeEmitente = Utils.findRequiredViewAsType(source, R.id.razaoSocialEmitente, "field 'mNomeEmitente'", TextView.class);
    target.mCnpjCpfRemetente = Utils.findRequiredViewAsType(source, R.id.CnpjRemetente, "field 'mCnpjCpfRemetente'", TextView.class);
    target.mNomeRemetente = Utils.findRequiredViewAsType(source, R.id.RazaoSocialRemetente, "field 'mNomeRemetente'", TextView.class);
    target.mLogradouroNrRemetente = Utils.findRequiredViewAsType(source, R.id.txtLogradouroRemetente, "field 'mLogradouroNrRemetente'", TextView.class);
    target.mBairroRemetente = Utils.findRequiredViewAsType(source, R.id.txtBairroRemetente, "field 'mBairroRemetente'", TextView.class);
    target.mCidadeUfRemetente = Utils.findRequiredViewAsType(source, R.id.txtCidadeRemetente, "field 'mCidadeUfRemetente'", TextView.class);
    target.mCnpjCpfDestinatario = Utils.findRequiredViewAsType(source, R.id.txtCnpjDestinatario, "field 'mCnpjCpfDestinatario'", TextView.class);
    target.mNomeDestinatario = Utils.findRequiredViewAsType(source, R.id.txtFanDestinatario, "field 'mNomeDestinatario'", TextView.class);
    target.mLogradouroNrDestinatario = Utils.findRequiredViewAsType(source, R.id.txtLogradouroDestinatario, "field 'mLogradouroNrDestinatario'", TextView.class);
    target.mBairroDestinatario = Utils.findRequiredViewAsType(source, R.id.txtBairroDestinatario, "field 'mBairroDestinatario'", TextView.class);
    target.mCidadeUfDestinatario = Utils.findRequiredViewAsType(source, R.id.txtCidadeDestinatario, "field 'mCidadeUfDestinatario'", TextView.class);
    target.mPlacaVeiculo = Utils.findRequiredViewAsType(source, R.id.placaVeiculo, "field 'mPlacaVeiculo'", TextView.class);
    target.mNomeMotorista = Utils.findRequiredViewAsType(source, R.id.nomeMotorista, "field 'mNomeMotorista'", TextView.class);
    target.mTomadorServico = Utils.findRequiredViewAsType(source, R.id.tomadorServico, "field 'mTomadorServico'", TextView.class);
    target.mLocalEmissao = Utils.findRequiredViewAsType(source, R.id.localEmissao, "field 'mLocalEmissao'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    target.mAmbiente = Utils.findRequiredViewAsType(source, R.id.ambiente, "field 'mAmbiente'", TextView.class);
    // The RecyclerView, BottomNavigationView and ViewPager are cast to their own classes. A layout
    // that declares another widget class for these ids makes the lookup throw at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvDocumento, "field 'mRecyclerView'", RecyclerView.class);
    target.mTotalDoc = Utils.findRequiredViewAsType(source, R.id.totalDocumentos, "field 'mTotalDoc'", TextView.class);
    target.mProdutoPredominante = Utils.findRequiredViewAsType(source, R.id.produtoPredominante, "field 'mProdutoPredominante'", TextView.class);
    target.mPesoLiquido = Utils.findRequiredViewAsType(source, R.id.totalPesoLiquido, "field 'mPesoLiquido'", TextView.class);
    target.mPesoBruto = Utils.findRequiredViewAsType(source, R.id.totalPesoBruto, "field 'mPesoBruto'", TextView.class);
    target.mVolume = Utils.findRequiredViewAsType(source, R.id.totalVolume, "field 'mVolume'", TextView.class);
    target.mValorTotalCarga = Utils.findRequiredViewAsType(source, R.id.valorTotalCarga, "field 'mValorTotalCarga'", TextView.class);
    target.mRespSeguro = Utils.findRequiredViewAsType(source, R.id.respSeguro, "field 'mRespSeguro'", TextView.class);
    target.mSeguradora = Utils.findRequiredViewAsType(source, R.id.seguradora, "field 'mSeguradora'", TextView.class);
    target.mApolice = Utils.findRequiredViewAsType(source, R.id.apolice, "field 'mApolice'", TextView.class);
    target.mObservacoes = Utils.findRequiredViewAsType(source, R.id.observacoes, "field 'mObservacoes'", TextView.class);
    target.mNavigation = Utils.findRequiredViewAsType(source, R.id.navigationDetalhe, "field 'mNavigation'", BottomNavigationView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerDetalhe, "field 'mViewPager'", ViewPager.class);
    target.mDtAutorizacao = Utils.findRequiredViewAsType(source, R.id.dataAutorizacao, "field 'mDtAutorizacao'", TextView.class);
    target.mDtCancelamento = Utils.findRequiredViewAsType(source, R.id.dataCancelamento, "field 'mDtCancelamento'", TextView.class);
    target.mTxtDataCancelamento = Utils.findRequiredViewAsType(source, R.id.txtDtCancelamento, "field 'mTxtDataCancelamento'", TextView.class);
    target.mMsgStatus = Utils.findRequiredViewAsType(source, R.id.msgStatus, "field 'mMsgStatus'", TextView.class);
    // FloatingActionMenu and FloatingActionButton come from the com.github.clans.fab library, so
    // the layout must declare those classes for these three ids.
    target.mFloatMenu = Utils.findRequiredViewAsType(source, R.id.fmDetalhes, "field 'mFloatMenu'", FloatingActionMenu.class);
    target.mFloatCancelarInutilizarCTe = Utils.findRequiredViewAsType(source, R.id.fbCancelarInutilizarCte, "field 'mFloatCancelarInutilizarCTe'", FloatingActionButton.class);
    target.mCompartilharCTe = Utils.findRequiredViewAsType(source, R.id.fbCompartilharCte, "field 'mCompartilharCTe'", FloatingActionButton.class);
    target.mPrintCTe = Utils.findRequiredViewAsType(source, R.id.fbPrintCte, "field 'mPrintCTe'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is cleared before any view is released. A repeated
    // unbind therefore reaches the null check and throws IllegalStateException instead of running
    // again.
    DetalhamentoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding the old views once its hierarchy
    // is gone. Fragment code that touches these fields after unbind sees null.
    target.mDataEmissao = null;
    target.mNrDoc = null;
    target.mCnpjEmitente = null;
    target.mNomeEmitente = null;
    target.mCnpjCpfRemetente = null;
    target.mNomeRemetente = null;
    target.mLogradouroNrRemetente = null;
    target.mBairroRemetente = null;
    target.mCidadeUfRemetente = null;
    target.mCnpjCpfDestinatario = null;
    target.mNomeDestinatario = null;
    target.mLogradouroNrDestinatario = null;
    target.mBairroDestinatario = null;
    target.mCidadeUfDestinatario = null;
    target.mPlacaVeiculo = null;
    target.mNomeMotorista = null;
    target.mTomadorServico = null;
    target.mLocalEmissao = null;
    target.mStatus = null;
    target.mAmbiente = null;
    target.mRecyclerView = null;
    target.mTotalDoc = null;
    target.mProdutoPredominante = null;
    target.mPesoLiquido = null;
    target.mPesoBruto = null;
    target.mVolume = null;
    target.mValorTotalCarga = null;
    target.mRespSeguro = null;
    target.mSeguradora = null;
    target.mApolice = null;
    target.mObservacoes = null;
    target.mNavigation = null;
    target.mViewPager = null;
    target.mDtAutorizacao = null;
    target.mDtCancelamento = null;
    target.mTxtDataCancelamento = null;
    target.mMsgStatus = null;
    target.mFloatMenu = null;
    target.mFloatCancelarInutilizarCTe = null;
    target.mCompartilharCTe = null;
    target.mPrintCTe = null;
  }
}
