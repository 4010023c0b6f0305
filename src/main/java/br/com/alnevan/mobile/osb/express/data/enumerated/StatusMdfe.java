/*
 * States an MDF-e can take, read from RetConsultaStatusMdfe's status field.
 */
package br.com.alnevan.mobile.osb.express.data.enumerated;

public enum StatusMdfe {

    EM_DIGITACAO,
    EM_PROCESSAMENTO,
    EM_CONTINGENCIA,
    AUTORIZADO,
    ENCERRADO,
    REJEITADO,
    DENEGADO,
    CANCELADO,
    ERRO

}
