/** Sends a mail (text, or text with attached files) over SMTP to several receivers and copies; the caller hears the outcome through error(). */
package com.c114.common.util.email_tool;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

public abstract class MultiMailsender {

    /**
     * Told on the main thread when sending ends: an empty string when the mail went out, else the
     * reason it did not.
     */
    public abstract void error(String ex);

    /** Sends the text mail in the background. */
    public void sendTextMail(final MultiMailSenderInfo info) {
        send(info, null);
    }

    /** Sends the mail with the files at paths attached, in the background. */
    public void sendFileMail(final MultiMailSenderInfo info, final ArrayList<String> paths) {
        send(info, paths);
    }

    private void send(final MultiMailSenderInfo info, final ArrayList<String> paths) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = "";
                try {
                    Session session = Session.getInstance(info.getProperties(), info.isValidate() ? new Authenticator() {
                        @Override
                        protected PasswordAuthentication getPasswordAuthentication() {
                            return new PasswordAuthentication(info.getUserName(), info.getPassword());
                        }
                    } : null);
                    Message message = new MimeMessage(session);
                    message.setFrom(new InternetAddress(info.getFromAddress()));
                    message.setRecipient(Message.RecipientType.TO, new InternetAddress(info.getToAddress()));
                    if (info.getReceivers() != null) {
                        for (String to : info.getReceivers()) {
                            message.addRecipient(Message.RecipientType.TO, new InternetAddress(to));
                        }
                    }
                    if (info.getCcs() != null) {
                        for (String cc : info.getCcs()) {
                            message.addRecipient(Message.RecipientType.CC, new InternetAddress(cc));
                        }
                    }
                    message.setSubject(info.getSubject());
                    message.setSentDate(new Date());
                    if (paths == null || paths.isEmpty()) {
                        message.setText(info.getContent());
                    } else {
                        Multipart multipart = new MimeMultipart();
                        MimeBodyPart text = new MimeBodyPart();
                        text.setText(info.getContent(), "UTF-8");
                        multipart.addBodyPart(text);
                        for (String path : paths) {
                            File file = new File(path);
                            MimeBodyPart part = new MimeBodyPart();
                            part.setDataHandler(new DataHandler(new FileDataSource(file)));
                            part.setFileName(MimeUtility.encodeText(file.getName()));
                            multipart.addBodyPart(part);
                        }
                        message.setContent(multipart);
                    }
                    Transport.send(message);
                } catch (Exception e) {
                    result = String.valueOf(e.getMessage() == null ? e : e.getMessage());
                }
                final String outcome = result;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        error(outcome);
                    }
                });
            }
        }).start();
    }

    /** Where and how to send: server, sign-in, addresses, subject and text. */
    public static class MultiMailSenderInfo {
        private String mailServerHost;
        private String mailServerPort = "25";
        private boolean validate = false;
        private String userName;
        private String password;
        private String fromAddress;
        private String toAddress;
        private String subject;
        private String content;
        private String[] receivers;
        private String[] ccs;

        /** The SMTP session settings for this server. */
        public Properties getProperties() {
            Properties p = new Properties();
            p.put("mail.smtp.host", mailServerHost);
            p.put("mail.smtp.port", mailServerPort);
            p.put("mail.smtp.auth", validate ? "true" : "false");
            return p;
        }

        public String getMailServerHost() { return mailServerHost; }
        public void setMailServerHost(String mailServerHost) { this.mailServerHost = mailServerHost; }
        public String getMailServerPort() { return mailServerPort; }
        public void setMailServerPort(String mailServerPort) { this.mailServerPort = mailServerPort; }
        public boolean isValidate() { return validate; }
        public void setValidate(boolean validate) { this.validate = validate; }
        public String getUserName() { return userName; }
        public void setUserName(String userName) { this.userName = userName; }
        public String getPassword() { return password; }
        public void setPassword(String password) { this.password = password; }
        public String getFromAddress() { return fromAddress; }
        public void setFromAddress(String fromAddress) { this.fromAddress = fromAddress; }
        public String getToAddress() { return toAddress; }
        public void setToAddress(String toAddress) { this.toAddress = toAddress; }
        public String getSubject() { return subject; }
        public void setSubject(String subject) { this.subject = subject; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String[] getReceivers() { return receivers; }
        public void setReceivers(String[] receivers) { this.receivers = receivers; }
        public String[] getCcs() { return ccs; }
        public void setCcs(String[] ccs) { this.ccs = ccs; }
    }
}
