/*
 * Turns an Android layout resource id and the tagged root view of an inflated layout into the
 * matching ViewDataBinding subclass, and answers the reverse and naming queries of the androidx
 * DataBinderMapper contract. A call to getDataBinder first maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. A switch on that constant then checks the
 * view's tag string and constructs the one binding class that belongs to it. getLayoutId goes the
 * other way, from a tag string to a resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variable ids through InnerBrLookup. All three tables are
 * static, filled once in static initializers and only read afterwards, so every instance shares
 * them.
 */
package br.com.alnevan.mobile.osb.express;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.databinding.ActivityAddProdutoPerigosoBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.ActivityAddSeguroBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.ActivityAddValePedagioBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.ActivityBuscaClienteBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.ActivityBuscaMotoristaBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.ActivityBuscaVeiculoBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.ActivityCapturaNfeBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.ActivityClientesBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.ActivityConsultaRetornoBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.ActivityDetalheCteBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.ActivityDetalheMdfeBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.ActivityInfNfeBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.ActivityInformacoesBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.ActivityLoginBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.ActivityLoginBindingSw600dpImpl;
import br.com.alnevan.mobile.osb.express.databinding.ActivityMainBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.ActivityMunicipioEncerramentoBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.ActivityNfeRecebidaBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.ActivityNovoClienteBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.ActivityNovoCteBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.ActivityNovoMdfeBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.ActivityProdutoPerigosoBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.ActivitySearchBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.FragmentCiotBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.FragmentDadosEmitenteBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.FragmentDetalhamentoDifalBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.FragmentDetalhamentoFreteBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.FragmentDetalhamentoIcmsBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.FragmentFreteCteBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.FragmentIcmsBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.FragmentImpostosServicosBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.FragmentInfCargaBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.FragmentInfoCargaBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.FragmentListaCteBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.FragmentListaMdfeBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.FragmentMotoristaBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.FragmentMunicipioCarregamentoBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.FragmentMunicipioDescarregamentoBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.FragmentPercursoBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.FragmentRemetenteDestinatarioBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.FragmentResumoMdfeBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.FragmentSeguroBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.FragmentSeguroObservacoesBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.FragmentValePedagioBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.FragmentVeiculoBindingImpl;
import br.com.alnevan.mobile.osb.express.databinding.ItemDetalhamentoDocumentoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no state apart from the shared static tables, so every instance behaves the same and each
 * public method depends only on its arguments and those tables. Registering another layout takes
 * four edits: a constant below, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view
 * getDataBinder and a key in InnerLayoutIdLookup. The tag strings in the last two must be spelled
 * identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout constants run densely from 1 to 45 in alphabetical order of layout name. None is
   * 0 because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads that 0 as a
   * layout this mapper does not know. A layout given the value 0 would therefore never be reached.
   */
  private static final int LAYOUT_ACTIVITYADDPRODUTOPERIGOSO = 1;

  private static final int LAYOUT_ACTIVITYADDSEGURO = 2;

  private static final int LAYOUT_ACTIVITYADDVALEPEDAGIO = 3;

  private static final int LAYOUT_ACTIVITYBUSCACLIENTE = 4;

  private static final int LAYOUT_ACTIVITYBUSCAMOTORISTA = 5;

  private static final int LAYOUT_ACTIVITYBUSCAVEICULO = 6;

  private static final int LAYOUT_ACTIVITYCAPTURANFE = 7;

  private static final int LAYOUT_ACTIVITYCLIENTES = 8;

  private static final int LAYOUT_ACTIVITYCONSULTARETORNO = 9;

  private static final int LAYOUT_ACTIVITYDETALHECTE = 10;

  private static final int LAYOUT_ACTIVITYDETALHEMDFE = 11;

  private static final int LAYOUT_ACTIVITYINFNFE = 12;

  private static final int LAYOUT_ACTIVITYINFORMACOES = 13;

  /**
   * One constant covers both login layout variants; the view tag, not this number, later picks the
   * default or the sw600dp binding class.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMUNICIPIOENCERRAMENTO = 16;

  private static final int LAYOUT_ACTIVITYNFERECEBIDA = 17;

  private static final int LAYOUT_ACTIVITYNOVOCLIENTE = 18;

  private static final int LAYOUT_ACTIVITYNOVOCTE = 19;

  private static final int LAYOUT_ACTIVITYNOVOMDFE = 20;

  private static final int LAYOUT_ACTIVITYPRODUTOPERIGOSO = 21;

  private static final int LAYOUT_ACTIVITYSEARCH = 22;

  /**
   * Fragment constants continue the same sequence straight after the 22 activity constants, so
   * every value stays unique. Two layouts sharing a value would become duplicate case labels in
   * the switch, which Java rejects at compile time.
   */
  private static final int LAYOUT_FRAGMENTCIOT = 23;

  private static final int LAYOUT_FRAGMENTDADOSEMITENTE = 24;

  private static final int LAYOUT_FRAGMENTDETALHAMENTODIFAL = 25;

  private static final int LAYOUT_FRAGMENTDETALHAMENTOFRETE = 26;

  private static final int LAYOUT_FRAGMENTDETALHAMENTOICMS = 27;

  private static final int LAYOUT_FRAGMENTFRETECTE = 28;

  private static final int LAYOUT_FRAGMENTICMS = 29;

  private static final int LAYOUT_FRAGMENTIMPOSTOSSERVICOS = 30;

  private static final int LAYOUT_FRAGMENTINFCARGA = 31;

  private static final int LAYOUT_FRAGMENTINFOCARGA = 32;

  private static final int LAYOUT_FRAGMENTLISTACTE = 33;

  private static final int LAYOUT_FRAGMENTLISTAMDFE = 34;

  private static final int LAYOUT_FRAGMENTMOTORISTA = 35;

  private static final int LAYOUT_FRAGMENTMUNICIPIOCARREGAMENTO = 36;

  private static final int LAYOUT_FRAGMENTMUNICIPIODESCARREGAMENTO = 37;

  private static final int LAYOUT_FRAGMENTPERCURSO = 38;

  private static final int LAYOUT_FRAGMENTREMETENTEDESTINATARIO = 39;

  private static final int LAYOUT_FRAGMENTRESUMOMDFE = 40;

  private static final int LAYOUT_FRAGMENTSEGURO = 41;

  private static final int LAYOUT_FRAGMENTSEGUROOBSERVACOES = 42;

  private static final int LAYOUT_FRAGMENTVALEPEDAGIO = 43;

  private static final int LAYOUT_FRAGMENTVEICULO = 44;

  /**
   * Highest local constant; it equals the number of layouts handled here and the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ITEMDETALHAMENTODOCUMENTO = 45;

  /**
   * Maps each R.layout resource id, whose value this class does not control, to the dense local
   * constant the switch uses. The 45 is only an initial capacity: SparseIntArray keeps its keys
   * sorted, grows when needed and finds keys by binary search, so a miss costs a few comparisons
   * and yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each put pairs a layout resource with its constant, and the order of puts does not matter
    // because the array sorts its keys. A layout left out here makes getDataBinder return null for
    // it, even if a switch case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.activity_add_produto_perigoso, LAYOUT_ACTIVITYADDPRODUTOPERIGOSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.activity_add_seguro, LAYOUT_ACTIVITYADDSEGURO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.activity_add_vale_pedagio, LAYOUT_ACTIVITYADDVALEPEDAGIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.activity_busca_cliente, LAYOUT_ACTIVITYBUSCACLIENTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.activity_busca_motorista, LAYOUT_ACTIVITYBUSCAMOTORISTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.activity_busca_veiculo, LAYOUT_ACTIVITYBUSCAVEICULO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.activity_captura_nfe, LAYOUT_ACTIVITYCAPTURANFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.activity_clientes, LAYOUT_ACTIVITYCLIENTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.activity_consulta_retorno, LAYOUT_ACTIVITYCONSULTARETORNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.activity_detalhe_cte, LAYOUT_ACTIVITYDETALHECTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.activity_detalhe_mdfe, LAYOUT_ACTIVITYDETALHEMDFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.activity_inf_nfe, LAYOUT_ACTIVITYINFNFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.activity_informacoes, LAYOUT_ACTIVITYINFORMACOES);
    // activity_login is put only once because the default and sw600dp folders share one resource
    // id, so a second put with that key would just overwrite this entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.activity_municipio_encerramento, LAYOUT_ACTIVITYMUNICIPIOENCERRAMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.activity_nfe_recebida, LAYOUT_ACTIVITYNFERECEBIDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.activity_novo_cliente, LAYOUT_ACTIVITYNOVOCLIENTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.activity_novo_cte, LAYOUT_ACTIVITYNOVOCTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.activity_novo_mdfe, LAYOUT_ACTIVITYNOVOMDFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.activity_produto_perigoso, LAYOUT_ACTIVITYPRODUTOPERIGOSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.fragment_ciot, LAYOUT_FRAGMENTCIOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.fragment_dados_emitente, LAYOUT_FRAGMENTDADOSEMITENTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.fragment_detalhamento_difal, LAYOUT_FRAGMENTDETALHAMENTODIFAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.fragment_detalhamento_frete, LAYOUT_FRAGMENTDETALHAMENTOFRETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.fragment_detalhamento_icms, LAYOUT_FRAGMENTDETALHAMENTOICMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.fragment_frete_cte, LAYOUT_FRAGMENTFRETECTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.fragment_icms, LAYOUT_FRAGMENTICMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.fragment_impostos_servicos, LAYOUT_FRAGMENTIMPOSTOSSERVICOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.fragment_inf_carga, LAYOUT_FRAGMENTINFCARGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.fragment_info_carga, LAYOUT_FRAGMENTINFOCARGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.fragment_lista_cte, LAYOUT_FRAGMENTLISTACTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.fragment_lista_mdfe, LAYOUT_FRAGMENTLISTAMDFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.fragment_motorista, LAYOUT_FRAGMENTMOTORISTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.fragment_municipio_carregamento, LAYOUT_FRAGMENTMUNICIPIOCARREGAMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.fragment_municipio_descarregamento, LAYOUT_FRAGMENTMUNICIPIODESCARREGAMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.fragment_percurso, LAYOUT_FRAGMENTPERCURSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.fragment_remetente_destinatario, LAYOUT_FRAGMENTREMETENTEDESTINATARIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.fragment_resumo_mdfe, LAYOUT_FRAGMENTRESUMOMDFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.fragment_seguro, LAYOUT_FRAGMENTSEGURO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.fragment_seguro_observacoes, LAYOUT_FRAGMENTSEGUROOBSERVACOES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.fragment_vale_pedagio, LAYOUT_FRAGMENTVALEPEDAGIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.fragment_veiculo, LAYOUT_FRAGMENTVEICULO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.alnevan.mobile.osb.express.R.layout.item_detalhamento_documento, LAYOUT_ITEMDETALHAMENTODOCUMENTO);
  }

  /**
   * Builds the binding for a single-rooted layout. It returns null when layoutId is not in the
   * table, and throws RuntimeException when the layout is known but the root view has no tag. It
   * throws IllegalArgumentException when the tag is not one listed for that layout, and otherwise
   * returns a new binding built over component and view. Example: R.layout.fragment_ciot looks up
   * to 23, the tag must equal "layout/fragment_ciot_0", and the result is a new
   * FragmentCiotBindingImpl; a fragment_veiculo view passed with that id throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0 and never a negative value, since every stored value lies between 1
    // and 45.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero result skips the tag check entirely, so for an unknown layout a view without a tag is
    // accepted without complaint and the method falls through to null.
    if(localizedLayoutId > 0) {
      // The tag is read once and held in a final local, so every comparison in the switch sees the
      // same object.
      final Object tag = view.getTag();
      // Checked before the switch so that a missing tag is reported the same way for every layout,
      // rather than as an invalid-tag message that shows null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It compares the tag with a string literal using the
      // literal's equals, so a tag that is not a String simply fails to match. It then either
      // constructs the binding or throws with the received tag in the message. No case falls
      // through, since each one ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDPRODUTOPERIGOSO: {
          if ("layout/activity_add_produto_perigoso_0".equals(tag)) {
            return new ActivityAddProdutoPerigosoBindingImpl(component, view);
          }
          // The received tag is concatenated into the message, so the caller can see which
          // layout's view was actually passed in.
          throw new IllegalArgumentException("The tag for activity_add_produto_perigoso is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSEGURO: {
          if ("layout/activity_add_seguro_0".equals(tag)) {
            return new ActivityAddSeguroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_seguro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDVALEPEDAGIO: {
          if ("layout/activity_add_vale_pedagio_0".equals(tag)) {
            return new ActivityAddValePedagioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_vale_pedagio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSCACLIENTE: {
          if ("layout/activity_busca_cliente_0".equals(tag)) {
            return new ActivityBuscaClienteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_busca_cliente is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSCAMOTORISTA: {
          if ("layout/activity_busca_motorista_0".equals(tag)) {
            return new ActivityBuscaMotoristaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_busca_motorista is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSCAVEICULO: {
          if ("layout/activity_busca_veiculo_0".equals(tag)) {
            return new ActivityBuscaVeiculoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_busca_veiculo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPTURANFE: {
          if ("layout/activity_captura_nfe_0".equals(tag)) {
            return new ActivityCapturaNfeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_captura_nfe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLIENTES: {
          if ("layout/activity_clientes_0".equals(tag)) {
            return new ActivityClientesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clientes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSULTARETORNO: {
          if ("layout/activity_consulta_retorno_0".equals(tag)) {
            return new ActivityConsultaRetornoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consulta_retorno is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETALHECTE: {
          if ("layout/activity_detalhe_cte_0".equals(tag)) {
            return new ActivityDetalheCteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detalhe_cte is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETALHEMDFE: {
          if ("layout/activity_detalhe_mdfe_0".equals(tag)) {
            return new ActivityDetalheMdfeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detalhe_mdfe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFNFE: {
          if ("layout/activity_inf_nfe_0".equals(tag)) {
            return new ActivityInfNfeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inf_nfe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMACOES: {
          if ("layout/activity_informacoes_0".equals(tag)) {
            return new ActivityInformacoesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_informacoes is invalid. Received: " + tag);
        }
        // activity_login is the only layout with two accepted tags. The sw600dp tag is tested
        // first, but the order has no effect because the two strings differ. Removing either test
        // would make views inflated from that folder throw.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout-sw600dp/activity_login_0".equals(tag)) {
            // Views from the sw600dp folder get a binding class distinct from
            // ActivityLoginBindingImpl; both leave this method typed only as ViewDataBinding.
            return new ActivityLoginBindingSw600dpImpl(component, view);
          }
          // Default-folder login tag, reached only when the sw600dp comparison has failed.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUNICIPIOENCERRAMENTO: {
          if ("layout/activity_municipio_encerramento_0".equals(tag)) {
            return new ActivityMunicipioEncerramentoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_municipio_encerramento is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNFERECEBIDA: {
          if ("layout/activity_nfe_recebida_0".equals(tag)) {
            return new ActivityNfeRecebidaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nfe_recebida is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOVOCLIENTE: {
          if ("layout/activity_novo_cliente_0".equals(tag)) {
            return new ActivityNovoClienteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_novo_cliente is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOVOCTE: {
          if ("layout/activity_novo_cte_0".equals(tag)) {
            return new ActivityNovoCteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_novo_cte is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOVOMDFE: {
          if ("layout/activity_novo_mdfe_0".equals(tag)) {
            return new ActivityNovoMdfeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_novo_mdfe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUTOPERIGOSO: {
          if ("layout/activity_produto_perigoso_0".equals(tag)) {
            return new ActivityProdutoPerigosoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_produto_perigoso is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // First fragment case. Fragment and item layouts are handled exactly like activity
        // layouts, so nothing in this method depends on where the binding is later used.
        case  LAYOUT_FRAGMENTCIOT: {
          if ("layout/fragment_ciot_0".equals(tag)) {
            return new FragmentCiotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ciot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDADOSEMITENTE: {
          if ("layout/fragment_dados_emitente_0".equals(tag)) {
            return new FragmentDadosEmitenteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dados_emitente is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETALHAMENTODIFAL: {
          if ("layout/fragment_detalhamento_difal_0".equals(tag)) {
            return new FragmentDetalhamentoDifalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detalhamento_difal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETALHAMENTOFRETE: {
          if ("layout/fragment_detalhamento_frete_0".equals(tag)) {
            return new FragmentDetalhamentoFreteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detalhamento_frete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETALHAMENTOICMS: {
          if ("layout/fragment_detalhamento_icms_0".equals(tag)) {
            return new FragmentDetalhamentoIcmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detalhamento_icms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRETECTE: {
          if ("layout/fragment_frete_cte_0".equals(tag)) {
            return new FragmentFreteCteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frete_cte is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTICMS: {
          if ("layout/fragment_icms_0".equals(tag)) {
            return new FragmentIcmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_icms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPOSTOSSERVICOS: {
          if ("layout/fragment_impostos_servicos_0".equals(tag)) {
            return new FragmentImpostosServicosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_impostos_servicos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFCARGA: {
          if ("layout/fragment_inf_carga_0".equals(tag)) {
            return new FragmentInfCargaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inf_carga is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOCARGA: {
          if ("layout/fragment_info_carga_0".equals(tag)) {
            return new FragmentInfoCargaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_carga is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTACTE: {
          if ("layout/fragment_lista_cte_0".equals(tag)) {
            return new FragmentListaCteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lista_cte is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTAMDFE: {
          if ("layout/fragment_lista_mdfe_0".equals(tag)) {
            return new FragmentListaMdfeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lista_mdfe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOTORISTA: {
          if ("layout/fragment_motorista_0".equals(tag)) {
            return new FragmentMotoristaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_motorista is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUNICIPIOCARREGAMENTO: {
          if ("layout/fragment_municipio_carregamento_0".equals(tag)) {
            return new FragmentMunicipioCarregamentoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_municipio_carregamento is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUNICIPIODESCARREGAMENTO: {
          if ("layout/fragment_municipio_descarregamento_0".equals(tag)) {
            return new FragmentMunicipioDescarregamentoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_municipio_descarregamento is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERCURSO: {
          if ("layout/fragment_percurso_0".equals(tag)) {
            return new FragmentPercursoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_percurso is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMETENTEDESTINATARIO: {
          if ("layout/fragment_remetente_destinatario_0".equals(tag)) {
            return new FragmentRemetenteDestinatarioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remetente_destinatario is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESUMOMDFE: {
          if ("layout/fragment_resumo_mdfe_0".equals(tag)) {
            return new FragmentResumoMdfeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resumo_mdfe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEGURO: {
          if ("layout/fragment_seguro_0".equals(tag)) {
            return new FragmentSeguroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seguro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEGUROOBSERVACOES: {
          if ("layout/fragment_seguro_observacoes_0".equals(tag)) {
            return new FragmentSeguroObservacoesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seguro_observacoes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALEPEDAGIO: {
          if ("layout/fragment_vale_pedagio_0".equals(tag)) {
            return new FragmentValePedagioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vale_pedagio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEICULO: {
          if ("layout/fragment_veiculo_0".equals(tag)) {
            return new FragmentVeiculoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_veiculo is invalid. Received: " + tag);
        }
        // Last case. A constant with no matching case would leave the switch and return null, even
        // though its layout was found in the table.
        case  LAYOUT_ITEMDETALHAMENTODOCUMENTO: {
          if ("layout/item_detalhamento_documento_0".equals(tag)) {
            return new ItemDetalhamentoDocumentoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detalhamento_documento is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP, or for a constant without a
    // case. Returning null rather than throwing keeps "not handled here" distinct from the tag
    // errors above.
    return null;
  }

  /**
   * Variant taking all root views of one layout. A null or empty array returns null before any
   * lookup is made. For a known layout only views[0] supplies the tag, and a missing tag there
   * throws; any other known or unknown layout returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup, and the same 0-for-unknown rule, as in the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; tags on later elements of the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch holds no cases, so after the tag check a known layout still reaches the final
      // return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tables above: takes a tag string and returns the R.layout id it belongs to, or 0
   * when the tag is null or not registered. Example: both "layout/activity_login_0" and
   * "layout-sw600dp/activity_login_0" return R.layout.activity_login. "layout/activity_login" with
   * nothing after the name returns 0, because matching is exact.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the lookup. No null key is stored, so the result would be the same
    // either way, but this early return also avoids initializing InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // 46-entry map is built on the first non-null call. JVM class initialization also makes that
    // build happen once, even with concurrent callers.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional keeps a missing entry from being unboxed, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id. Only id 0 is registered, mapping to "_all"; any other id returns
   * null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, InnerBrLookup is initialized on its first access here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call with exactly one entry, a fresh instance of the data binding
   * library's base adapters mapper; the capacity of 1 matches that single add. Each caller gets
   * its own mutable ArrayList, so changes it makes do not carry over to later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * An initial capacity of 1 fits the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only key, so convertBrIdToString has an answer for that id alone.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource table that getLayoutId reads. It holds 46 keys for 45 layouts
   * because activity_login has two tags. An initial capacity of 46 becomes a 64-slot table with a
   * resize threshold of 48 at the default 0.75 load factor, so all 46 puts fit without a rehash.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key must be the exact literal that getDataBinder compares against for the same
      // layout. A key spelled differently here would make getLayoutId return 0 for a tag that
      // getDataBinder accepts, or the reverse.
      sKeys.put("layout/activity_add_produto_perigoso_0", br.com.alnevan.mobile.osb.express.R.layout.activity_add_produto_perigoso);
      sKeys.put("layout/activity_add_seguro_0", br.com.alnevan.mobile.osb.express.R.layout.activity_add_seguro);
      sKeys.put("layout/activity_add_vale_pedagio_0", br.com.alnevan.mobile.osb.express.R.layout.activity_add_vale_pedagio);
      sKeys.put("layout/activity_busca_cliente_0", br.com.alnevan.mobile.osb.express.R.layout.activity_busca_cliente);
      sKeys.put("layout/activity_busca_motorista_0", br.com.alnevan.mobile.osb.express.R.layout.activity_busca_motorista);
      sKeys.put("layout/activity_busca_veiculo_0", br.com.alnevan.mobile.osb.express.R.layout.activity_busca_veiculo);
      sKeys.put("layout/activity_captura_nfe_0", br.com.alnevan.mobile.osb.express.R.layout.activity_captura_nfe);
      sKeys.put("layout/activity_clientes_0", br.com.alnevan.mobile.osb.express.R.layout.activity_clientes);
      sKeys.put("layout/activity_consulta_retorno_0", br.com.alnevan.mobile.osb.express.R.layout.activity_consulta_retorno);
      sKeys.put("layout/activity_detalhe_cte_0", br.com.alnevan.mobile.osb.express.R.layout.activity_detalhe_cte);
      sKeys.put("layout/activity_detalhe_mdfe_0", br.com.alnevan.mobile.osb.express.R.layout.activity_detalhe_mdfe);
      sKeys.put("layout/activity_inf_nfe_0", br.com.alnevan.mobile.osb.express.R.layout.activity_inf_nfe);
      sKeys.put("layout/activity_informacoes_0", br.com.alnevan.mobile.osb.express.R.layout.activity_informacoes);
      // Two keys map to the same value here, the only place where this table is many-to-one;
      // INTERNAL_LAYOUT_ID_LOOKUP still has a single entry for activity_login.
      sKeys.put("layout-sw600dp/activity_login_0", br.com.alnevan.mobile.osb.express.R.layout.activity_login);
      sKeys.put("layout/activity_login_0", br.com.alnevan.mobile.osb.express.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", br.com.alnevan.mobile.osb.express.R.layout.activity_main);
      sKeys.put("layout/activity_municipio_encerramento_0", br.com.alnevan.mobile.osb.express.R.layout.activity_municipio_encerramento);
      sKeys.put("layout/activity_nfe_recebida_0", br.com.alnevan.mobile.osb.express.R.layout.activity_nfe_recebida);
      sKeys.put("layout/activity_novo_cliente_0", br.com.alnevan.mobile.osb.express.R.layout.activity_novo_cliente);
      sKeys.put("layout/activity_novo_cte_0", br.com.alnevan.mobile.osb.express.R.layout.activity_novo_cte);
      sKeys.put("layout/activity_novo_mdfe_0", br.com.alnevan.mobile.osb.express.R.layout.activity_novo_mdfe);
      sKeys.put("layout/activity_produto_perigoso_0", br.com.alnevan.mobile.osb.express.R.layout.activity_produto_perigoso);
      sKeys.put("layout/activity_search_0", br.com.alnevan.mobile.osb.express.R.layout.activity_search);
      sKeys.put("layout/fragment_ciot_0", br.com.alnevan.mobile.osb.express.R.layout.fragment_ciot);
      sKeys.put("layout/fragment_dados_emitente_0", br.com.alnevan.mobile.osb.express.R.layout.fragment_dados_emitente);
      sKeys.put("layout/fragment_detalhamento_difal_0", br.com.alnevan.mobile.osb.express.R.layout.fragment_detalhamento_difal);
      sKeys.put("layout/fragment_detalhamento_frete_0", br.com.alnevan.mobile.osb.express.R.layout.fragment_detalhamento_frete);
      sKeys.put("layout/fragment_detalhamento_icms_0", br.com.alnevan.mobile.osb.express.R.layout.fragment_detalhamento_icms);
      sKeys.put("layout/fragment_frete_cte_0", br.com.alnevan.mobile.osb.express.R.layout.fragment_frete_cte);
      sKeys.put("layout/fragment_icms_0", br.com.alnevan.mobile.osb.express.R.layout.fragment_icms);
      sKeys.put("layout/fragment_impostos_servicos_0", br.com.alnevan.mobile.osb.express.R.layout.fragment_impostos_servicos);
      sKeys.put("layout/fragment_inf_carga_0", br.com.alnevan.mobile.osb.express.R.layout.fragment_inf_carga);
      sKeys.put("layout/fragment_info_carga_0", br.com.alnevan.mobile.osb.express.R.layout.fragment_info_carga);
      sKeys.put("layout/fragment_lista_cte_0", br.com.alnevan.mobile.osb.express.R.layout.fragment_lista_cte);
      sKeys.put("layout/fragment_lista_mdfe_0", br.com.alnevan.mobile.osb.express.R.layout.fragment_lista_mdfe);
      sKeys.put("layout/fragment_motorista_0", br.com.alnevan.mobile.osb.express.R.layout.fragment_motorista);
      sKeys.put("layout/fragment_municipio_carregamento_0", br.com.alnevan.mobile.osb.express.R.layout.fragment_municipio_carregamento);
      sKeys.put("layout/fragment_municipio_descarregamento_0", br.com.alnevan.mobile.osb.express.R.layout.fragment_municipio_descarregamento);
      sKeys.put("layout/fragment_percurso_0", br.com.alnevan.mobile.osb.express.R.layout.fragment_percurso);
      sKeys.put("layout/fragment_remetente_destinatario_0", br.com.alnevan.mobile.osb.express.R.layout.fragment_remetente_destinatario);
      sKeys.put("layout/fragment_resumo_mdfe_0", br.com.alnevan.mobile.osb.express.R.layout.fragment_resumo_mdfe);
      sKeys.put("layout/fragment_seguro_0", br.com.alnevan.mobile.osb.express.R.layout.fragment_seguro);
      sKeys.put("layout/fragment_seguro_observacoes_0", br.com.alnevan.mobile.osb.express.R.layout.fragment_seguro_observacoes);
      sKeys.put("layout/fragment_vale_pedagio_0", br.com.alnevan.mobile.osb.express.R.layout.fragment_vale_pedagio);
      sKeys.put("layout/fragment_veiculo_0", br.com.alnevan.mobile.osb.express.R.layout.fragment_veiculo);
      // Last entry. The map is never written after this block, and class initialization completes
      // before any reader can use it, so every thread sees the whole table.
      sKeys.put("layout/item_detalhamento_documento_0", br.com.alnevan.mobile.osb.express.R.layout.item_detalhamento_documento);
    }
  }
}
